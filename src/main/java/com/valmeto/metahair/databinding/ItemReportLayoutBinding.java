/*
 * Builds a typed holder for item_report_layout with a ConstraintLayout root and the tvTypeName
 * TextView. inflate creates the view tree and hands it to bind. bind can also be called on a root
 * that was inflated elsewhere. It builds the holder only when the result for tvTypeName is
 * non-null, and throws otherwise.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemReportLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvTypeName;

    private ItemReportLayoutBinding(ConstraintLayout rootView, TextView tvTypeName) {
        this.rootView = rootView;
        this.tvTypeName = tvTypeName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemReportLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReportLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while inflating lets the parent generate the root's layout parameters,
        // and false defers attaching to the branch below. If attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReportLayoutBinding bind(View rootView) {
        int id = R.id.tvTypeName;
        TextView tvTypeName = (TextView) o_2.J(id, rootView);
        if (tvTypeName != null) {
            return new ItemReportLayoutBinding((ConstraintLayout) rootView, tvTypeName);
        }
        // Reached only when the result for tvTypeName was null; getResourceName turns the int id
        // into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
