/*
 * Builds a typed holder for item_template with a ConstraintLayout root, the ImageView ivCover and
 * the TextView tvName. inflate builds the tree and passes it to bind. bind checks iv_cover and
 * then tv_name, and throws naming the first one whose result is null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTemplateBinding implements ViewBinding {
    public final ImageView ivCover;
    private final ConstraintLayout rootView;
    public final TextView tvName;

    private ItemTemplateBinding(ConstraintLayout rootView, ImageView ivCover, TextView tvName) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTemplateBinding bind(View rootView) {
        // The resource ids use underscores (iv_cover, tv_name) while the fields use camel case.
        // Renaming an id in the layout requires changing the R.id reference here too, or the class
        // no longer compiles.
        int id = R.id.iv_cover;
        ImageView ivCover = (ImageView) o_2.J(id, rootView);
        if (ivCover != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) o_2.J(id, rootView);
            if (tvName != null) {
                return new ItemTemplateBinding((ConstraintLayout) rootView, ivCover, tvName);
            }
        }
        // If iv_cover was found but tv_name was not, id has already been reassigned, so the
        // message names tv_name rather than iv_cover.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
