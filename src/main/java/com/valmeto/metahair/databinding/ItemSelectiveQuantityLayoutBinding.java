/*
 * Builds a typed holder for item_selective_quantity_layout with a ConstraintLayout root, the image
 * views ivBg and ivSelector, and the TextView tvSelectNumber. inflate creates the tree and passes
 * it to bind. bind handles the three ids in a fixed order and builds the holder only when the
 * result for every one is non-null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectiveQuantityLayoutBinding implements ViewBinding {
    public final AppCompatImageView ivBg;
    public final AppCompatImageView ivSelector;
    private final ConstraintLayout rootView;
    public final TextView tvSelectNumber;

    private ItemSelectiveQuantityLayoutBinding(ConstraintLayout rootView, AppCompatImageView ivBg, AppCompatImageView ivSelector, TextView tvSelectNumber) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivSelector = ivSelector;
        this.tvSelectNumber = tvSelectNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSelectiveQuantityLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSelectiveQuantityLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_selective_quantity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectiveQuantityLayoutBinding bind(View rootView) {
        // id is reassigned before each step, so on the first null result it still holds the id
        // that failed. For example, if ivBg is found but ivSelector is not, the message names
        // ivSelector, and tvSelectNumber is never tried.
        int id = R.id.ivBg;
        AppCompatImageView ivBg = (AppCompatImageView) o_2.J(id, rootView);
        if (ivBg != null) {
            id = R.id.ivSelector;
            AppCompatImageView ivSelector = (AppCompatImageView) o_2.J(id, rootView);
            if (ivSelector != null) {
                id = R.id.tvSelectNumber;
                TextView tvSelectNumber = (TextView) o_2.J(id, rootView);
                if (tvSelectNumber != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // non-null. A root of another type therefore raises ClassCastException here,
                    // not the missing-view exception.
                    return new ItemSelectiveQuantityLayoutBinding((ConstraintLayout) rootView, ivBg, ivSelector, tvSelectNumber);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
