/*
 * Wraps the history layout, whose root is a LinearLayout, as a ViewBinding with final references
 * to a SmartRefreshLayout, a RecyclerView and a RelativeLayout. Both inflate overloads end in
 * bind, which looks up each child by id and throws if any is absent, so a binding is never built
 * with a null field.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityHairstyleCollectionHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SmartRefreshLayout mSmartRefreshLayoutHistory;
    public final RecyclerView recycleviewHistory;
    public final RelativeLayout rlChose;

    private ActivityHairstyleCollectionHistoryBinding(LinearLayout linearLayout, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.mSmartRefreshLayoutHistory = smartRefreshLayout;
        this.recycleviewHistory = recyclerView;
        this.rlChose = relativeLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHairstyleCollectionHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false so the root comes back rather than the
     * parent, which bind needs. The parent is still passed so the root gets layout params from it.
     * When z is true the root is added afterwards, so z true with a null parent throws.
     */
    public static ActivityHairstyleCollectionHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_hairstyle_collection_history, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityHairstyleCollectionHistoryBinding bind(View view) {
        // i always holds the id being looked up. If recycleview_history is absent, i equals that
        // id when control falls through, and the message names it.
        int i = R.id.mSmartRefreshLayout_history;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) o_2.J(R.id.mSmartRefreshLayout_history, view);
        if (smartRefreshLayout != null) {
            i = R.id.recycleview_history;
            RecyclerView recyclerView = (RecyclerView) o_2.J(R.id.recycleview_history, view);
            if (recyclerView != null) {
                i = R.id.rl_chose;
                RelativeLayout relativeLayout = (RelativeLayout) o_2.J(R.id.rl_chose, view);
                if (relativeLayout != null) {
                    // The cast assumes the bound view is the layout's LinearLayout root. Any other
                    // view type throws ClassCastException.
                    return new ActivityHairstyleCollectionHistoryBinding((LinearLayout) view, smartRefreshLayout, recyclerView, relativeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
