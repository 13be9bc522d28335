/*
 * Binds the item_mywork_image layout, whose ConstraintLayout root must contain one image view.
 * Either inflate overload feeds the inflated tree to bind, which returns a binding holding the
 * root and that image view, or throws if the image view is absent.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ChildViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMyworkImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivDesignResult;

    private ItemMyworkImageBinding(ConstraintLayout rootView, AppCompatImageView ivDesignResult) {
        this.rootView = rootView;
        this.ivDesignResult = ivDesignResult;
    }

    public static ItemMyworkImageBinding bind(View view) {
        // Only one child is required, so no missingId bookkeeping is needed; a null result goes
        // straight to the throw.
        AppCompatImageView ivDesignResult = (AppCompatImageView) ChildViewFinder.findChildViewById(R.id.ivDesignResult, view);
        if (ivDesignResult != null) {
            return new ItemMyworkImageBinding((ConstraintLayout) view, ivDesignResult);
        }
        // The reported id is fixed because ivDesignResult is the only lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivDesignResult)));
    }

    public static ItemMyworkImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemMyworkImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching; addView attaches only when attachToParent is true, and then
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.item_mywork_image, viewGroup, false);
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
