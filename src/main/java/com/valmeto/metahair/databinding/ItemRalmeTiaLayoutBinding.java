package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

/**
 * Views of R.layout.item_magic_script_layout. tvStyleName shares its ID name with
 * ItemRalmeTiaStyleBinding but lives in a different layout.
 */
public final class ItemRalmeTiaLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatImageView ivRalmeTia;

    public final AppCompatImageView ivUnRead;

    public final TextView tvStyleName;

    private ItemRalmeTiaLayoutBinding(ConstraintLayout rootView, AppCompatImageView ivRalmeTia, AppCompatImageView ivUnRead, TextView tvStyleName) {
        this.rootView = rootView;
        this.ivRalmeTia = ivRalmeTia;
        this.ivUnRead = ivUnRead;
        this.tvStyleName = tvStyleName;
    }

    /**
     * Checks ivRalmeTia, ivUnRead and tvStyleName in order and stops at the first null. i is
     * updated before each check so the message names the failing ID. Both image fields must be
     * AppCompatImageView and the root a ConstraintLayout.
     */
    public static ItemRalmeTiaLayoutBinding bind(View view) {
        int i = R.id.ivRalmeTia;
        AppCompatImageView ivRalmeTia = (AppCompatImageView) o_2.J(R.id.ivRalmeTia, view);
        if (ivRalmeTia != null) {
            i = R.id.ivUnRead;
            AppCompatImageView ivUnRead = (AppCompatImageView) o_2.J(R.id.ivUnRead, view);
            if (ivUnRead != null) {
                i = R.id.tvStyleName;
                TextView tvStyleName = (TextView) o_2.J(R.id.tvStyleName, view);
                if (tvStyleName != null) {
                    return new ItemRalmeTiaLayoutBinding((ConstraintLayout) view, ivRalmeTia, ivUnRead, tvStyleName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemRalmeTiaLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is passed for layout params only; the view is added afterwards, so it must be
     * non-null if attachToParent is true.
     */
    public static ItemRalmeTiaLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_magic_script_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
