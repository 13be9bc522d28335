/*
 * Gives typed access to the dialog_select_resolution layout: five TextViews and two divider Views
 * inside a FrameLayout root. Both inflate overloads end in bind, which checks the seven children
 * one by one in field order. It returns a binding only when every child is present. On the first
 * null it stops and throws a NullPointerException naming that ID, so later children are not
 * examined.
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

public final class DialogSelectResolutionBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tv2k;
    public final TextView tvCancel;
    public final TextView tvStandard;
    public final TextView tvTip;
    public final TextView tvTitle;
    public final View viewLine;
    public final View viewLine2;

    /**
     * The arguments are positional. The five TextViews are tv2k, tvCancel, tvStandard, tvTip and
     * tvTitle, followed by the two lines. Since they share types, a misordered call still
     * compiles.
     */
    private DialogSelectResolutionBinding(FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view, View view2) {
        this.rootView = frameLayout;
        this.tv2k = textView;
        this.tvCancel = textView2;
        this.tvStandard = textView3;
        this.tvTip = textView4;
        this.tvTitle = textView5;
        this.viewLine = view;
        this.viewLine2 = view2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogSelectResolutionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * viewGroup may be null only while attachToParent is false. Otherwise addView throws.
     */
    public static DialogSelectResolutionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_resolution, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSelectResolutionBinding bind(View view) {
        // Each step reassigns i before its lookup, so the error names the exact ID. If the first
        // six are found and viewLine2 gives null, the message names viewLine2.
        int i = R.id.tv2k;
        TextView textView = (TextView) o_2.J(R.id.tv2k, view);
        if (textView != null) {
            i = R.id.tvCancel;
            TextView textView2 = (TextView) o_2.J(R.id.tvCancel, view);
            if (textView2 != null) {
                i = R.id.tvStandard;
                TextView textView3 = (TextView) o_2.J(R.id.tvStandard, view);
                if (textView3 != null) {
                    i = R.id.tvTip;
                    TextView textView4 = (TextView) o_2.J(R.id.tvTip, view);
                    if (textView4 != null) {
                        i = R.id.tvTitle;
                        TextView textView5 = (TextView) o_2.J(R.id.tvTitle, view);
                        if (textView5 != null) {
                            i = R.id.viewLine;
                            // The two line views are kept as plain View, so no cast is applied to
                            // their lookup results.
                            View view2 = o_2.J(R.id.viewLine, view);
                            if (view2 != null) {
                                i = R.id.viewLine2;
                                View view3 = o_2.J(R.id.viewLine2, view);
                                if (view3 != null) {
                                    // The root is cast to FrameLayout, which fails with a
                                    // ClassCastException for any other root type.
                                    return new DialogSelectResolutionBinding((FrameLayout) view, textView, textView2, textView3, textView4, textView5, view2, view3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
