/*
 * Binds the fragment_list layout, whose root is the pull-to-refresh container and whose only
 * resolved child is the RecyclerView. inflate builds the layout and passes the root to bind, which
 * fails with the missing view's resource name if the list id is absent.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.sysania.metastyle.R;

/**
 * View binding for fragment_list: a SmartRefreshLayout root (refresh) around the list.
 */
public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * The same object as rootView: the refresh container is the layout's root, so no separate id is
   * resolved for it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = o_2.J(id, rootView);
      if (list == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as refresh; a root that is not a
      // SmartRefreshLayout makes the cast throw.
      return new FragmentListBinding((SmartRefreshLayout) rootView, list,
          (SmartRefreshLayout) rootView);
    }
    // Reached only when the list check broke out, so id still holds R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
