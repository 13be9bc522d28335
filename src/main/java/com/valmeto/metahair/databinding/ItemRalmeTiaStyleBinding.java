/*
 * Binds R.layout.item_magic_script_style, a FrameLayout whose only required child is tvStyleName.
 * inflate inflates the layout, adds it to a parent if asked and hands it to bind.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ItemRalmeTiaStyleBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvStyleName;

    private ItemRalmeTiaStyleBinding(FrameLayout rootView, TextView tvStyleName) {
        this.rootView = rootView;
        this.tvStyleName = tvStyleName;
    }

    /**
     * With only one check there is no i variable. A null result for R.id.tvStyleName throws with
     * that ID's name; otherwise the root is cast to FrameLayout.
     */
    public static ItemRalmeTiaStyleBinding bind(View view) {
        TextView tvStyleName = (TextView) o_2.J(R.id.tvStyleName, view);
        if (tvStyleName != null) {
            return new ItemRalmeTiaStyleBinding((FrameLayout) view, tvStyleName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvStyleName)));
    }

    public static ItemRalmeTiaStyleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    public static ItemRalmeTiaStyleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_magic_script_style, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
