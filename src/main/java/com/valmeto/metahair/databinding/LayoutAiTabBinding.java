/*
 * Turns a layout_ai_tab view tree into a typed holder. inflate creates the tree and calls bind,
 * and bind may also be called on a root that already exists. bind checks both child ids before
 * building the holder, and throws with the readable resource name of whichever one is missing.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout_ai_tab: a LinearLayoutCompat root with the TextViews tvRalmeTia and
 * tvVariableImage.
 */
public final class LayoutAiTabBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final TextView tvRalmeTia;
    public final TextView tvVariableImage;

    private LayoutAiTabBinding(LinearLayoutCompat rootView, TextView tvRalmeTia, TextView tvVariableImage) {
        this.rootView = rootView;
        this.tvRalmeTia = tvRalmeTia;
        this.tvVariableImage = tvVariableImage;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static LayoutAiTabBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attaching, so the caller decides
        // where the root goes and which layout parameters it gets.
        return inflate(inflater, null, false);
    }

    public static LayoutAiTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true the root is added below,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_ai_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAiTabBinding bind(View rootView) {
        // tvRalmeTia is checked first. If both views are missing, only tvRalmeTia is named
        // in the exception.
        int id = R.id.tvRalmeTia;
        TextView tvRalmeTia = (TextView) o_2.J(id, rootView);
        if (tvRalmeTia != null) {
            id = R.id.tvVariableImage;
            TextView tvVariableImage = (TextView) o_2.J(id, rootView);
            if (tvVariableImage != null) {
                // The root cast needs a LinearLayoutCompat root. Changing the layout's root type
                // without updating this class fails here at runtime with ClassCastException.
                return new LayoutAiTabBinding((LinearLayoutCompat) rootView, tvRalmeTia, tvVariableImage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
