/*
 * Binds R.layout.item_imageview, whose root is itself the only view, so bind does no child lookups
 * and only casts the root.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ItemImageviewBinding implements ViewBinding {
    private final ImageView rootView;

    public final ImageView imageView;

    /**
     * bind passes the same object for both arguments, so imageView and getRoot return one
     * ImageView.
     */
    private ItemImageviewBinding(ImageView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public static ItemImageviewBinding bind(View view) {
        // The only null check is on the view itself. A root that is not an ImageView throws
        // ClassCastException on the next line.
        if (view != null) {
            ImageView imageView = (ImageView) view;
            return new ItemImageviewBinding(imageView, imageView);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemImageviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemImageviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_imageview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }
}
