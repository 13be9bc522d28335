/*
 * Binds fragment_base_list: inflate builds the layout and hands its root to bind, which finds the
 * error and loading includes, the RecyclerView and the SwipeRefreshLayout, and wraps each include
 * in its own binding. A binding is built only when every view is found; otherwise bind throws,
 * naming the missing id.
 */
package com.braverex.http.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.braverex.http.R;

/**
 * View binding for fragment_base_list: the refreshable list with the included loading and error
 * views.
 */
public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MvvmErrorviewBinding includeErrView;

  @NonNull
  public final LayoutLoadingviewBinding includeLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentBaseListBinding(@NonNull FrameLayout rootView,
      @NonNull MvvmErrorviewBinding includeErrView,
      @NonNull LayoutLoadingviewBinding includeLoadingView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeErrView = includeErrView;
    this.includeLoadingView = includeLoadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout's own
    // root, which bind casts to FrameLayout. When attachToParent is set, the root is added to
    // parent on the next line.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block to the throw below, and id still holds the id just
    // looked up. For example, a layout without include_loadingView ends with a message naming
    // include_loadingView.
    missingId: {
      id = R.id.include_errView;
      View includeErrView = o_2.J(id, rootView);
      if (includeErrView == null) {
        break missingId;
      }
      // If a view is missing inside the included layout, MvvmErrorviewBinding.bind throws with its
      // own id, such as btn_retry, before the later ids are checked.
      MvvmErrorviewBinding binding_includeErrView = MvvmErrorviewBinding.bind(includeErrView);

      id = R.id.include_loadingView;
      View includeLoadingView = o_2.J(id, rootView);
      if (includeLoadingView == null) {
        break missingId;
      }
      LayoutLoadingviewBinding binding_includeLoadingView = LayoutLoadingviewBinding.bind(
          includeLoadingView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = o_2.J(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = o_2.J(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a FrameLayout.
      return new FragmentBaseListBinding((FrameLayout) rootView, binding_includeErrView,
          binding_includeLoadingView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
