/*
 * Builds a typed holder for item_square, a ConstraintLayout root with one required
 * AppCompatImageView, imageView. inflate creates the tree and delegates to bind. bind throws with
 * the resource name of imageView when the result for it is null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSquareBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    private final ConstraintLayout rootView;

    private ItemSquareBinding(ConstraintLayout rootView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSquareBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root's layout_ attributes. Callers that
        // need them should use the three-argument form with a parent.
        return inflate(inflater, null, false);
    }

    public static ItemSquareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSquareBinding bind(View rootView) {
        int id = R.id.imageView;
        AppCompatImageView imageView = (AppCompatImageView) o_2.J(id, rootView);
        if (imageView != null) {
            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ItemSquareBinding((ConstraintLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
