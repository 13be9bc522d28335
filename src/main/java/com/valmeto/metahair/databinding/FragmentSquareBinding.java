/*
 * View binding for the square fragment layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. The inflate methods inflate the layout detached and then call bind, which
 * looks up both child views by id and builds the holder. If either child is missing, bind throws
 * with that view's resource name.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSquareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentSquareBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards; with
        // attachToParent true and a null parent, the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSquareBinding bind(@NonNull View rootView) {
        // id tracks the view being checked, so the exception names the first missing one:
        // recyclerView if that fails, otherwise refreshLayout.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) o_2.J(R.id.recyclerView, rootView);
        if (recyclerView != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) o_2.J(R.id.refreshLayout, rootView);
            if (refreshLayout != null) {
                // The root is cast directly, so a root that is not a LinearLayout throws
                // ClassCastException rather than the missing-view error.
                return new FragmentSquareBinding((LinearLayout) rootView, recyclerView, refreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
