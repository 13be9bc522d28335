/*
 * Binds the item_personal_model_layout views. The ConstraintLayout root must hold a single
 * required text view, tvModelName. Both inflate overloads end in bind, which returns the binding
 * or throws when that text view is missing.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ChildViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPersonalModelLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvModelName;

    private ItemPersonalModelLayoutBinding(ConstraintLayout rootView, TextView tvModelName) {
        this.rootView = rootView;
        this.tvModelName = tvModelName;
    }

    public static ItemPersonalModelLayoutBinding bind(View view) {
        // Only one lookup is made, so the failure message can name tvModelName directly without
        // tracking a missing id.
        TextView tvModelName = (TextView) ChildViewFinder.findChildViewById(R.id.tvModelName, view);
        if (tvModelName != null) {
            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ItemPersonalModelLayoutBinding((ConstraintLayout) view, tvModelName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvModelName)));
    }

    public static ItemPersonalModelLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Uses no parent and no attachment, leaving placement of the root to the caller.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemPersonalModelLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters. With attachToParent true, addView
        // attaches the root and viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.item_personal_model_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // r1.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
