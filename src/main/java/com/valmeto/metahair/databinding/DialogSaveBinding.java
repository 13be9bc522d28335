/*
 * Holds typed references to the dialog_save layout: a FrameLayout root, three TextViews and a
 * divider View. Both inflate overloads end in bind. bind passes each child ID with the root to
 * o_2.J, in field order, and builds the binding only when all four results are non-null. Otherwise
 * it throws a NullPointerException naming the first ID that gave null, so a caller gets either a
 * fully filled binding or an exception.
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

public final class DialogSaveBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvCancel;
    public final TextView tvSaveProgress;
    public final TextView tvTitle;
    public final View viewLine;

    private DialogSaveBinding(FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = frameLayout;
        this.tvCancel = textView;
        this.tvSaveProgress = textView2;
        this.tvTitle = textView3;
        this.viewLine = view;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogSaveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it. The
     * inflater call always passes false, so the parent only supplies layout parameters and the
     * view is added at most once.
     */
    public static DialogSaveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_save, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSaveBinding bind(View view) {
        // i is moved to each ID just before its lookup, so the exception names the lookup that
        // failed. For example, if tvCancel is found but tvSaveProgress gives null, the message
        // ends with tvSaveProgress's resource name.
        int i = R.id.tvCancel;
        TextView textView = (TextView) o_2.J(R.id.tvCancel, view);
        if (textView != null) {
            i = R.id.tvSaveProgress;
            TextView textView2 = (TextView) o_2.J(R.id.tvSaveProgress, view);
            if (textView2 != null) {
                i = R.id.tvTitle;
                TextView textView3 = (TextView) o_2.J(R.id.tvTitle, view);
                if (textView3 != null) {
                    i = R.id.viewLine;
                    View view2 = o_2.J(R.id.viewLine, view);
                    if (view2 != null) {
                        // The root is cast to FrameLayout, so a layout with another root type
                        // fails here with a ClassCastException.
                        return new DialogSaveBinding((FrameLayout) view, textView, textView2, textView3, view2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
