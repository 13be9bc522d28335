/*
 * Builds a typed holder for item_select_layout, whose root is itself a TextView, so getRoot and
 * tvSelect return the same object and bind has no child id to check.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectLayoutBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvSelect;

    private ItemSelectLayoutBinding(TextView rootView, TextView tvSelect) {
        this.rootView = rootView;
        this.tvSelect = tvSelect;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemSelectLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSelectLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout parameters for the root; attaching happens below, and
        // only when requested.
        View root = inflater.inflate(R.layout.item_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectLayoutBinding bind(View rootView) {
        // A null root is rejected by name before the cast. A non-null root of any other view type
        // fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The same reference is stored twice, once as the root and once as tvSelect.
        TextView tvSelect = (TextView) rootView;
        return new ItemSelectLayoutBinding((TextView) rootView, tvSelect);
    }
}
