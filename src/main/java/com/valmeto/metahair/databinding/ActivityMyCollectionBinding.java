/*
 * Binds the activity_my_collection layout to seven child fields: a CheckBox, two RecyclerViews, a
 * SmartRefreshLayout from the scwang refresh library, a RelativeLayout and two text views. bind
 * looks these up in field order and throws on the first null, naming the ID's resource. Otherwise
 * it wraps them with the root cast to ConstraintLayout. inflate feeds bind a freshly inflated
 * tree.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCollectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Bound to R.id.btn_switch and cast to CheckBox, so a layout element of another type at that
     * ID fails in bind with ClassCastException.
     */
    public final CheckBox btnSwitch;
    /**
     * collectionRecyclerView and rvSketchCollect share one type, and the constructor takes them by
     * position, so swapping their arguments would compile and cross the fields.
     */
    public final RecyclerView collectionRecyclerView;
    /**
     * The lookup casts to SmartRefreshLayout, so the layout must use that library class at
     * collection_RefreshLayout.
     */
    public final SmartRefreshLayout collectionRefreshLayout;
    public final RelativeLayout rlTop1;
    public final RecyclerView rvSketchCollect;
    public final TextView tvHair;
    public final TextView tvSketch;

    private ActivityMyCollectionBinding(ConstraintLayout constraintLayout, CheckBox checkBox, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, RelativeLayout relativeLayout, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnSwitch = checkBox;
        this.collectionRecyclerView = recyclerView;
        this.collectionRefreshLayout = smartRefreshLayout;
        this.rlTop1 = relativeLayout;
        this.rvSketchCollect = recyclerView2;
        this.tvHair = textView;
        this.tvSketch = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMyCollectionBinding bind(View view) {
        // i carries the current ID. If, say, rl_top1 returns null, the three earlier views were
        // found, the later three are never looked up, and the message names rl_top1.
        int i = R.id.btn_switch;
        CheckBox checkBox = (CheckBox) o_2.J(R.id.btn_switch, view);
        if (checkBox != null) {
            i = R.id.collection_RecyclerView;
            RecyclerView recyclerView = (RecyclerView) o_2.J(R.id.collection_RecyclerView, view);
            if (recyclerView != null) {
                i = R.id.collection_RefreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) o_2.J(R.id.collection_RefreshLayout, view);
                if (smartRefreshLayout != null) {
                    i = R.id.rl_top1;
                    RelativeLayout relativeLayout = (RelativeLayout) o_2.J(R.id.rl_top1, view);
                    if (relativeLayout != null) {
                        i = R.id.rvSketchCollect;
                        RecyclerView recyclerView2 = (RecyclerView) o_2.J(R.id.rvSketchCollect, view);
                        if (recyclerView2 != null) {
                            i = R.id.tvHair;
                            TextView textView = (TextView) o_2.J(R.id.tvHair, view);
                            if (textView != null) {
                                i = R.id.tvSketch;
                                TextView textView2 = (TextView) o_2.J(R.id.tvSketch, view);
                                if (textView2 != null) {
                                    return new ActivityMyCollectionBinding((ConstraintLayout) view, checkBox, recyclerView, smartRefreshLayout, relativeLayout, recyclerView2, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityMyCollectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the layout root comes back from LayoutInflater, adds it to
     * viewGroup only when z is true (viewGroup must then be non-null), and binds the result.
     */
    public static ActivityMyCollectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_collection, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
