/*
 * Gives final, typed access to the dialog_score_layout views: a ConstraintLayout, an
 * AppCompatRatingBar and three TextViews under a FrameLayout root. inflate inflates without
 * attaching, optionally adds the result to the given parent, then hands it to bind. bind checks
 * the five children in field order and creates the binding only when every one is present.
 * Otherwise it throws a NullPointerException carrying the missing ID's resource name.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogScoreLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ConstraintLayout clContent;
    public final AppCompatRatingBar rbScore;
    public final TextView tvCancel;
    public final TextView tvSubmit;
    public final TextView tvTitle;

    /**
     * The constructor is private, so instances come only from bind, after every reference has been
     * checked non-null.
     */
    private DialogScoreLayoutBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, AppCompatRatingBar appCompatRatingBar, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.clContent = constraintLayout;
        this.rbScore = appCompatRatingBar;
        this.tvCancel = textView;
        this.tvSubmit = textView2;
        this.tvTitle = textView3;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogScoreLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * A null viewGroup is fine while attachToParent is false. Passing true with null fails at
     * addView.
     */
    public static DialogScoreLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_score_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogScoreLayoutBinding bind(View view) {
        // The lookups run clContent, rbScore, tvCancel, tvSubmit, tvTitle. Only the first null is
        // reported, because the nested ifs never reach the later ones.
        int i = R.id.clContent;
        ConstraintLayout constraintLayout = (ConstraintLayout) o_2.J(R.id.clContent, view);
        if (constraintLayout != null) {
            i = R.id.rbScore;
            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) o_2.J(R.id.rbScore, view);
            if (appCompatRatingBar != null) {
                i = R.id.tvCancel;
                TextView textView = (TextView) o_2.J(R.id.tvCancel, view);
                if (textView != null) {
                    i = R.id.tvSubmit;
                    TextView textView2 = (TextView) o_2.J(R.id.tvSubmit, view);
                    if (textView2 != null) {
                        i = R.id.tvTitle;
                        TextView textView3 = (TextView) o_2.J(R.id.tvTitle, view);
                        if (textView3 != null) {
                            // The root is cast to FrameLayout, which throws a ClassCastException
                            // if the layout's root is another type.
                            return new DialogScoreLayoutBinding((FrameLayout) view, constraintLayout, appCompatRatingBar, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // The message uses getResourceName rather than the raw integer, so the failing ID appears
        // in readable form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
