/*
 * Binds activity_ai_videolist, whose fields are an included empty-state layout, a RecyclerView and
 * a SmartRefreshLayout. bind checks the include first and wraps it in its own
 * LayoutMarketEmptyBinding, then checks the list and the refresh layout. Only when all three are
 * found does it build the binding; otherwise it throws naming the first missing ID. inflate
 * creates the layout and always routes through bind.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAiVideolistBinding implements ViewBinding {

    /**
     * Holds the binding of the included layout rather than its root view, which gives access to
     * that layout's own children.
     */
    @NonNull
    public final LayoutMarketEmptyBinding includeEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAiVideolistBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LayoutMarketEmptyBinding layoutMarketEmptyBinding, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = constraintLayout;
        this.includeEmpty = layoutMarketEmptyBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivityAiVideolistBinding bind(@NonNull View view) {
        int missingId = R.ResourceIds.includeEmpty;
        View emptyView = o_2.J(R.ResourceIds.includeEmpty, view);
        if (emptyView != null) {
            // The nested binding is built as soon as the include is found, before the remaining
            // checks, so it is created even when a later lookup fails and the method throws.
            LayoutMarketEmptyBinding emptyBinding = LayoutMarketEmptyBinding.bind(emptyView);
            missingId = R.ResourceIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) o_2.J(R.ResourceIds.recyclerView, view);
            if (recyclerView != null) {
                missingId = R.ResourceIds.refreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) o_2.J(R.ResourceIds.refreshLayout, view);
                if (smartRefreshLayout != null) {
                    // The root cast requires the passed view to be the ConstraintLayout from this
                    // layout.
                    return new ActivityAiVideolistBinding((ConstraintLayout) view, emptyBinding, recyclerView, smartRefreshLayout);
                }
            }
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityAiVideolistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAiVideolistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is done by the next step, which
        // needs a non-null viewGroup when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.activity_ai_videolist, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
