/*
 * Binds the item_mywork_title layout, whose root view is itself the TextView. bind therefore
 * performs no child lookup: it casts the root and stores it both as the root and as tvTitle.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMyworkTitleBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvTitle;

    private ItemMyworkTitleBinding(TextView rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    public static ItemMyworkTitleBinding bind(View view) {
        // A null view throws NullPointerException with the message "rootView". A non-TextView root
        // fails the cast with ClassCastException.
        if (view != null) {
            TextView textView = (TextView) view;
            // The same TextView fills both fields, so getRoot() and tvTitle are one object.
            return new ItemMyworkTitleBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemMyworkTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemMyworkTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only shapes layout parameters; attachToParent true requires a non-null
        // viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.item_mywork_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // r1.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }
}
