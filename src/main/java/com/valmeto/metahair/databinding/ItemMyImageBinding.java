/*
 * Binds the item_my_image layout: inflate builds a ConstraintLayout tree and bind resolves five
 * required children from it, two image views and three text views. bind stops at the first child
 * whose lookup is null and throws with that child's resource name. Otherwise it returns a binding
 * whose root and child references are fixed. getRoot exposes the ConstraintLayout for placement in
 * a parent.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ChildViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMyImageBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; it is the same object as the one
     * inflated.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivDelete;

    public final AppCompatImageView ivImage;

    public final TextView tvChangeImage;

    public final TextView tvSetImmobilization;

    public final TextView tvUploadImage;

    private ItemMyImageBinding(ConstraintLayout rootView, AppCompatImageView ivDelete, AppCompatImageView ivImage, TextView tvChangeImage, TextView tvSetImmobilization, TextView tvUploadImage) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.tvChangeImage = tvChangeImage;
        this.tvSetImmobilization = tvSetImmobilization;
        this.tvUploadImage = tvUploadImage;
    }

    public static ItemMyImageBinding bind(View view) {
        // missingId always equals the id of the lookup in progress. For example, a null
        // tvChangeImage leaves it at R.id.tvChangeImage after ivDelete and ivImage succeeded, and
        // tvSetImmobilization and tvUploadImage are skipped.
        int missingId = R.id.ivDelete;
        AppCompatImageView ivDelete = (AppCompatImageView) ChildViewFinder.findChildViewById(R.id.ivDelete, view);
        if (ivDelete != null) {
            missingId = R.id.ivImage;
            AppCompatImageView ivImage = (AppCompatImageView) ChildViewFinder.findChildViewById(R.id.ivImage, view);
            if (ivImage != null) {
                missingId = R.id.tvChangeImage;
                TextView tvChangeImage = (TextView) ChildViewFinder.findChildViewById(R.id.tvChangeImage, view);
                if (tvChangeImage != null) {
                    missingId = R.id.tvSetImmobilization;
                    TextView tvSetImmobilization = (TextView) ChildViewFinder.findChildViewById(R.id.tvSetImmobilization, view);
                    if (tvSetImmobilization != null) {
                        missingId = R.id.tvUploadImage;
                        TextView tvUploadImage = (TextView) ChildViewFinder.findChildViewById(R.id.tvUploadImage, view);
                        if (tvUploadImage != null) {
                            // Every lookup succeeded. A root that is not a ConstraintLayout makes
                            // this cast throw ClassCastException instead of the
                            // NullPointerException below.
                            return new ItemMyImageBinding((ConstraintLayout) view, ivDelete, ivImage, tvChangeImage, tvSetImmobilization, tvUploadImage);
                        }
                    }
                }
            }
        }
        // The exception text is the prefix plus the resource name of the first child that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemMyImageBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so the caller decides where the root goes.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemMyImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attachment happens through addView and
        // needs viewGroup to be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_my_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // r1.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
