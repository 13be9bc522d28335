/*
 * Binds the four required children of R.layout.item_home_model, whose root must be a
 * ConstraintLayout. inflate creates the layout and hands it to bind. bind checks the results for
 * ivHot, ivImage, ivSelected and tvItemName in that order and reassigns i before each check, so a
 * failure names the ID that came back null. Only when all four are non-null does it call the
 * private constructor.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ItemHomeModelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatImageView rather than ImageView, so the view under R.id.ivHot must be of
     * that type or the cast in bind throws ClassCastException.
     */
    public final AppCompatImageView ivHot;

    public final ImageView ivImage;

    public final ImageView ivSelected;

    public final TextView tvItemName;

    private ItemHomeModelBinding(ConstraintLayout rootView, AppCompatImageView ivHot, ImageView ivImage, ImageView ivSelected, TextView tvItemName) {
        this.rootView = rootView;
        this.ivHot = ivHot;
        this.ivImage = ivImage;
        this.ivSelected = ivSelected;
        this.tvItemName = tvItemName;
    }

    public static ItemHomeModelBinding bind(View view) {
        int i = R.id.ivHot;
        AppCompatImageView ivHot = (AppCompatImageView) o_2.J(R.id.ivHot, view);
        if (ivHot != null) {
            i = R.id.ivImage;
            ImageView ivImage = (ImageView) o_2.J(R.id.ivImage, view);
            if (ivImage != null) {
                i = R.id.ivSelected;
                ImageView ivSelected = (ImageView) o_2.J(R.id.ivSelected, view);
                if (ivSelected != null) {
                    i = R.id.tvItemName;
                    TextView tvItemName = (TextView) o_2.J(R.id.tvItemName, view);
                    if (tvItemName != null) {
                        return new ItemHomeModelBinding((ConstraintLayout) view, ivHot, ivImage, ivSelected, tvItemName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemHomeModelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup only after inflation with attachToRoot false, so the view
     * passed to bind is always the item root and never the parent.
     */
    public static ItemHomeModelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_home_model, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Narrows the return type of ViewBinding to ConstraintLayout, the same object that bind cast
     * and stored.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
