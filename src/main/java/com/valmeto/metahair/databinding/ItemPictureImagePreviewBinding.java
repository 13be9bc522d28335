/*
 * Binds the item_picture_image_preview layout: a FrameLayout root that must contain one PhotoView
 * with id preview_image. inflate builds the tree and calls bind, which returns a binding holding
 * the root and that PhotoView, or throws when preview_image is missing.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ChildViewFinder;

import com.luck.picture.lib.photoview.PhotoView;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPictureImagePreviewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final PhotoView previewImage;

    private ItemPictureImagePreviewBinding(FrameLayout rootView, PhotoView previewImage) {
        this.rootView = rootView;
        this.previewImage = previewImage;
    }

    public static ItemPictureImagePreviewBinding bind(View view) {
        // Single required child; a null lookup goes directly to the throw with the preview_image
        // resource name.
        PhotoView previewImage = (PhotoView) ChildViewFinder.findChildViewById(R.id.preview_image, view);
        if (previewImage != null) {
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemPictureImagePreviewBinding((FrameLayout) view, previewImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.preview_image)));
    }

    public static ItemPictureImagePreviewBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attachment; the caller places the returned root.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemPictureImagePreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment happens only through addView below, so viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_picture_image_preview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // r1.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
