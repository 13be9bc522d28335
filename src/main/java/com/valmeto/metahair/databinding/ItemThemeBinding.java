/*
 * Builds a typed holder for item_theme with a ConstraintLayout root, three image views
 * (ivSelected, ivSelectedBox, ivTheme) and the TextView tvName. inflate creates the view tree and
 * passes it to bind. bind checks the four ids in declaration order and returns the holder only
 * when every result is non-null.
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

public final class ItemThemeBinding implements ViewBinding {
    public final AppCompatImageView ivSelected;
    public final AppCompatImageView ivSelectedBox;
    public final AppCompatImageView ivTheme;
    private final ConstraintLayout rootView;
    public final TextView tvName;

    private ItemThemeBinding(ConstraintLayout rootView, AppCompatImageView ivSelected, AppCompatImageView ivSelectedBox, AppCompatImageView ivTheme, TextView tvName) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.ivSelectedBox = ivSelectedBox;
        this.ivTheme = ivTheme;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemThemeBinding bind(View rootView) {
        // The order of the checks decides which id is reported when several are missing. If
        // ivSelectedBox and tvName are both absent, only ivSelectedBox is named, because the later
        // checks never run.
        int id = R.id.ivSelected;
        AppCompatImageView ivSelected = (AppCompatImageView) o_2.J(id, rootView);
        if (ivSelected != null) {
            id = R.id.ivSelectedBox;
            AppCompatImageView ivSelectedBox = (AppCompatImageView) o_2.J(id, rootView);
            if (ivSelectedBox != null) {
                id = R.id.ivTheme;
                AppCompatImageView ivTheme = (AppCompatImageView) o_2.J(id, rootView);
                if (ivTheme != null) {
                    id = R.id.tvName;
                    TextView tvName = (TextView) o_2.J(id, rootView);
                    if (tvName != null) {
                        // The root cast happens last. A root that is not a ConstraintLayout fails
                        // with ClassCastException even when all four children were found.
                        return new ItemThemeBinding((ConstraintLayout) rootView, ivSelected, ivSelectedBox, ivTheme, tvName);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers catching binding
        // failures must expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
