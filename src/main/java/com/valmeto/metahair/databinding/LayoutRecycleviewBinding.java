/*
 * Gives typed access to the layout_recycleview layout: a LinearLayoutCompat root containing a
 * RecyclerView, a SmartRefreshLayout and a plain View under titleBarId. Either inflate overload
 * produces a detached root, attaches it only on request, and passes it to bind. bind resolves the
 * three ids in order and throws a NullPointerException naming the first that yields null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from the SmartRefresh library's layout class; the cast in bind requires the view under
   * refreshLayout to be of that type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View titleBarId;

  private LayoutRecycleviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View titleBarId) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBarId = titleBarId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycleview, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) o_2.J(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) o_2.J(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.titleBarId;
      // No cast, so titleBarId accepts any view type and can fail only by being null.
      View titleBarId = o_2.J(id, rootView);
      if (titleBarId == null) {
        break missingId;
      }

      // The root cast is unchecked and expects the layout's top element to be a
      // LinearLayoutCompat.
      return new LayoutRecycleviewBinding((LinearLayoutCompat) rootView, recyclerView,
          refreshLayout, titleBarId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
