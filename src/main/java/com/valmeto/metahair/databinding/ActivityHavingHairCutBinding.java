/*
 * Binds the hair-cut screen's ConstraintLayout root to two AppCompatImageViews, a Space and three
 * TextViews, each exposed as a public final field. Inflation creates the root detached, optionally
 * adds it to a parent, and hands it to bind. bind resolves every child before building the
 * instance, so a binding either has all seven references or is not created.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityHavingHairCutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView icHairSalon;
    public final AppCompatImageView ivMeanPerson;
    public final Space titleBar;
    public final TextView tvCancel;
    public final TextView tvShootingTips;
    public final TextView tvTitle;

    private ActivityHavingHairCutBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, Space space, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.icHairSalon = appCompatImageView;
        this.ivMeanPerson = appCompatImageView2;
        this.titleBar = space;
        this.tvCancel = textView;
        this.tvShootingTips = textView2;
        this.tvTitle = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHavingHairCutBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so layout_ attributes on the root are not turned into LayoutParams
        // and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating detached and then calling addView keeps the returned view as the layout root. A z
     * of true requires a non-null viewGroup.
     */
    public static ActivityHavingHairCutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_having_hair_cut, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityHavingHairCutBinding bind(View view) {
        // The lookups are nested, so each runs only after the previous one found its view. i is
        // reassigned before each lookup, and on failure it holds the first id that came back null.
        int i = R.id.icHairSalon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.J(R.id.icHairSalon, view);
        if (appCompatImageView != null) {
            i = R.id.ivMeanPerson;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) o_2.J(R.id.ivMeanPerson, view);
            if (appCompatImageView2 != null) {
                i = R.id.titleBar;
                Space space = (Space) o_2.J(R.id.titleBar, view);
                if (space != null) {
                    i = R.id.tvCancel;
                    TextView textView = (TextView) o_2.J(R.id.tvCancel, view);
                    if (textView != null) {
                        i = R.id.tvShootingTips;
                        TextView textView2 = (TextView) o_2.J(R.id.tvShootingTips, view);
                        if (textView2 != null) {
                            // The id looked up here is tv_title even though the field is tvTitle.
                            // The layout must use the id name, not the field name.
                            i = R.id.tv_title;
                            TextView textView3 = (TextView) o_2.J(R.id.tv_title, view);
                            if (textView3 != null) {
                                // The arguments follow the constructor's parameter order: the root
                                // cast to ConstraintLayout, then the six children. Swapping two
                                // views of the same type would compile but bind the wrong views.
                                return new ActivityHavingHairCutBinding((ConstraintLayout) view, appCompatImageView, appCompatImageView2, space, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the recorded int
        // id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
