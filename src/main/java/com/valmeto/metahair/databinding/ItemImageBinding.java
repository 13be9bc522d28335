/*
 * Binds R.layout.item_image, a FrameLayout holding one required AppCompatImageView, ivImage.
 * inflate inflates the layout, adds it to a parent if asked and passes it to bind.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ItemImageBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatImageView ivImage;

    private ItemImageBinding(FrameLayout rootView, AppCompatImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    /**
     * Makes a single check. A null result for R.id.ivImage throws NullPointerException with that
     * ID's resource name; otherwise the root is cast to FrameLayout.
     */
    public static ItemImageBinding bind(View view) {
        int i = R.id.ivImage;
        AppCompatImageView ivImage = (AppCompatImageView) o_2.J(R.id.ivImage, view);
        if (ivImage != null) {
            return new ItemImageBinding((FrameLayout) view, ivImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to the inflater and adding the view afterwards keeps the returned binding
     * rooted at the item, not at viewGroup.
     */
    public static ItemImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
