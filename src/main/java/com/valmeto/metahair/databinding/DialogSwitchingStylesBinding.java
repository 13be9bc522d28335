/*
 * Gives typed access to the dialog_switching_styles layout: four TextViews and a divider View
 * under a FrameLayout root. Both inflate overloads funnel into bind, which checks each of the five
 * children in field order. The binding is built only when all five are present. The first absent
 * child stops the chain and produces a NullPointerException naming its ID.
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

public final class DialogSwitchingStylesBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvCancel;
    public final TextView tvSubmit;
    public final TextView tvTip;
    public final TextView tvTitle;
    public final View viewLine;

    /**
     * Four arguments share the TextView type and are bound by position: cancel, submit, tip,
     * title. bind must keep that order.
     */
    private DialogSwitchingStylesBinding(FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view) {
        this.rootView = frameLayout;
        this.tvCancel = textView;
        this.tvSubmit = textView2;
        this.tvTip = textView3;
        this.tvTitle = textView4;
        this.viewLine = view;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogSwitchingStylesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Passing attachToParent true with a null viewGroup fails at addView. With false, a null
     * parent is accepted.
     */
    public static DialogSwitchingStylesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_switching_styles, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSwitchingStylesBinding bind(View view) {
        // i is set before each lookup so the thrown message identifies it. If tvCancel and
        // tvSubmit are found but tvTip gives null, the message names tvTip.
        int i = R.id.tvCancel;
        TextView textView = (TextView) o_2.J(R.id.tvCancel, view);
        if (textView != null) {
            i = R.id.tvSubmit;
            TextView textView2 = (TextView) o_2.J(R.id.tvSubmit, view);
            if (textView2 != null) {
                i = R.id.tvTip;
                TextView textView3 = (TextView) o_2.J(R.id.tvTip, view);
                if (textView3 != null) {
                    i = R.id.tvTitle;
                    TextView textView4 = (TextView) o_2.J(R.id.tvTitle, view);
                    if (textView4 != null) {
                        i = R.id.viewLine;
                        // viewLine is stored as a plain View, so its lookup result is used without
                        // a cast.
                        View view2 = o_2.J(R.id.viewLine, view);
                        if (view2 != null) {
                            // The root is cast to FrameLayout, so any other root type throws a
                            // ClassCastException after all children are found.
                            return new DialogSwitchingStylesBinding((FrameLayout) view, textView, textView2, textView3, textView4, view2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
