/*
 * Binds R.layout.item_magic_script_feature, a ConstraintLayout with ivImage, ivSelected and
 * tvItemName, all required. bind checks them in that order and reassigns i before each check, so
 * the exception names the ID that came back null. It builds the binding only when all three are
 * present. inflate inflates without attaching, adds the view to the parent on request and then
 * binds it.
 */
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

public final class ItemRalmeTiaFeatureBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatImageView ivImage;

    /**
     * Unlike ivSelected in ItemHomeModelBinding, this field is an AppCompatImageView, so the cast
     * in bind needs that type under R.id.ivSelected.
     */
    public final AppCompatImageView ivSelected;

    public final TextView tvItemName;

    private ItemRalmeTiaFeatureBinding(ConstraintLayout rootView, AppCompatImageView ivImage, AppCompatImageView ivSelected, TextView tvItemName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivSelected = ivSelected;
        this.tvItemName = tvItemName;
    }

    public static ItemRalmeTiaFeatureBinding bind(View view) {
        int i = R.id.ivImage;
        AppCompatImageView ivImage = (AppCompatImageView) o_2.J(R.id.ivImage, view);
        if (ivImage != null) {
            i = R.id.ivSelected;
            AppCompatImageView ivSelected = (AppCompatImageView) o_2.J(R.id.ivSelected, view);
            if (ivSelected != null) {
                i = R.id.tvItemName;
                TextView tvItemName = (TextView) o_2.J(R.id.tvItemName, view);
                if (tvItemName != null) {
                    return new ItemRalmeTiaFeatureBinding((ConstraintLayout) view, ivImage, ivSelected, tvItemName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemRalmeTiaFeatureBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates item_magic_script_feature without attaching, so bind gets the item itself. addView
     * attaches it afterwards when requested.
     */
    public static ItemRalmeTiaFeatureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_magic_script_feature, viewGroup, false);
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
