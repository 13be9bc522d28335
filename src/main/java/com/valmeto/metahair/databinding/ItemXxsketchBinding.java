/*
 * Builds a typed holder for item_xxsketch, a FrameLayout root with one required TextView, tabtext.
 * inflate builds the tree and delegates to bind. bind throws with the resource name of tabtext
 * when the result for it is null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemXxsketchBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tabtext;

    private ItemXxsketchBinding(FrameLayout rootView, TextView tabtext) {
        this.rootView = rootView;
        this.tabtext = tabtext;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemXxsketchBinding inflate(LayoutInflater inflater) {
        // The one-argument form passes no parent, so the root's layout_ attributes are not applied
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemXxsketchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_xxsketch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemXxsketchBinding bind(View rootView) {
        int id = R.id.tabtext;
        TextView tabtext = (TextView) o_2.J(id, rootView);
        if (tabtext != null) {
            // The root must be a FrameLayout; any other root type fails at this cast with
            // ClassCastException.
            return new ItemXxsketchBinding((FrameLayout) rootView, tabtext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
