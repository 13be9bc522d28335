/*
 * Binds the item_page_style layout under a ConstraintLayout root. inflate creates the tree, and
 * bind resolves three required children in order: ivImage, ivSelected, then tvItemName. It returns
 * a binding with fixed references or throws for the first child that is absent. getRoot returns
 * the root for use as the item view.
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

public final class ItemPageStyleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivImage;

    public final AppCompatImageView ivSelected;

    public final TextView tvItemName;

    private ItemPageStyleBinding(ConstraintLayout rootView, AppCompatImageView ivImage, AppCompatImageView ivSelected, TextView tvItemName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivSelected = ivSelected;
        this.tvItemName = tvItemName;
    }

    public static ItemPageStyleBinding bind(View view) {
        // missingId follows the lookup order. If ivImage is found but ivSelected is null, the
        // throw names ivSelected and tvItemName is never looked up.
        int missingId = R.id.ivImage;
        AppCompatImageView ivImage = (AppCompatImageView) ChildViewFinder.findChildViewById(R.id.ivImage, view);
        if (ivImage != null) {
            missingId = R.id.ivSelected;
            AppCompatImageView ivSelected = (AppCompatImageView) ChildViewFinder.findChildViewById(R.id.ivSelected, view);
            if (ivSelected != null) {
                missingId = R.id.tvItemName;
                TextView tvItemName = (TextView) ChildViewFinder.findChildViewById(R.id.tvItemName, view);
                if (tvItemName != null) {
                    // All three children exist. The cast throws ClassCastException if the root is
                    // not a ConstraintLayout.
                    return new ItemPageStyleBinding((ConstraintLayout) view, ivImage, ivSelected, tvItemName);
                }
            }
        }
        // Reached only through a null lookup; the message carries the resource name held in
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemPageStyleBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the returned root is detached and its XML layout parameters are
        // not resolved against a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemPageStyleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches; the explicit addView does so when requested, and it needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_page_style, viewGroup, false);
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
