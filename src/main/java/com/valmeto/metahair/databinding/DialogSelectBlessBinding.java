/*
 * Wraps the dialog_select_bless layout: three AppCompatImageViews and one TextView inside a
 * FrameLayout root, exposed as final public fields. inflate builds the view tree, optionally
 * attaches it, and delegates to bind. bind validates the children one after another and fails fast
 * with a NullPointerException that names the first missing ID. A returned binding therefore always
 * has four non-null child references.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectBlessBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivHolidayWishes;
    public final AppCompatImageView ivNewYear;
    public final TextView tvTakePictures;

    /**
     * The three image views are positional parameters of the same type, so their order here must
     * match the order bind passes them. A swap would compile but bind the wrong views.
     */
    private DialogSelectBlessBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextView textView) {
        this.rootView = frameLayout;
        this.ivClose = appCompatImageView;
        this.ivHolidayWishes = appCompatImageView2;
        this.ivNewYear = appCompatImageView3;
        this.tvTakePictures = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogSelectBlessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false and attached separately by
     * addView. With attachToParent true, viewGroup must not be null.
     */
    public static DialogSelectBlessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_bless, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSelectBlessBinding bind(View view) {
        // i tracks the ID being checked. If ivClose and ivHolidayWishes are found but ivNewYear
        // gives null, the exception names ivNewYear and tvTakePictures is never checked.
        int i = R.id.ivClose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.J(R.id.ivClose, view);
        if (appCompatImageView != null) {
            i = R.id.ivHolidayWishes;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) o_2.J(R.id.ivHolidayWishes, view);
            if (appCompatImageView2 != null) {
                i = R.id.ivNewYear;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) o_2.J(R.id.ivNewYear, view);
                if (appCompatImageView3 != null) {
                    i = R.id.tvTakePictures;
                    TextView textView = (TextView) o_2.J(R.id.tvTakePictures, view);
                    if (textView != null) {
                        // The root must be a FrameLayout, or this cast throws a ClassCastException
                        // after all four children were found.
                        return new DialogSelectBlessBinding((FrameLayout) view, appCompatImageView, appCompatImageView2, appCompatImageView3, textView);
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. i then holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
