/*
 * Builds a typed holder for item_template_category with a ConstraintLayout root, a RecyclerView,
 * and the TextViews tvCategory and tvEnglish. inflate creates the tree and defers to bind. bind
 * checks recyclerView, tv_category and tv_english in that order, and builds the holder only if all
 * three results are non-null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTemplateCategoryBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final TextView tvCategory;
    public final TextView tvEnglish;

    private ItemTemplateCategoryBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView tvCategory, TextView tvEnglish) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCategory = tvCategory;
        this.tvEnglish = tvEnglish;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemTemplateCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTemplateCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters generated by
        // that parent. Attaching is left to the branch below or to the caller.
        View root = inflater.inflate(R.layout.item_template_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTemplateCategoryBinding bind(View rootView) {
        int id = R.id.recyclerView;
        // The cast raises ClassCastException if the view with this id is not a RecyclerView. A
        // null result skips straight to the throw.
        RecyclerView recyclerView = (RecyclerView) o_2.J(id, rootView);
        if (recyclerView != null) {
            id = R.id.tv_category;
            TextView tvCategory = (TextView) o_2.J(id, rootView);
            if (tvCategory != null) {
                id = R.id.tv_english;
                TextView tvEnglish = (TextView) o_2.J(id, rootView);
                if (tvEnglish != null) {
                    return new ItemTemplateCategoryBinding((ConstraintLayout) rootView, recyclerView, tvCategory, tvEnglish);
                }
            }
        }
        // Every failing branch falls through to here, with id set to the id whose result was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
