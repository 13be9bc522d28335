/*
 * Binds the energy-detail layout's RecyclerView, SmartRefreshLayout and title bar view to typed
 * fields under a LinearLayoutCompat root. inflate creates the layout and hands its root to bind.
 * bind resolves the three required children in order and either returns the holder or throws
 * NullPointerException naming the first child it could not find.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityEnergyDetailBinding implements ViewBinding {

  private final LinearLayoutCompat rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final View titleBarId;

  private ActivityEnergyDetailBinding(LinearLayoutCompat rootView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View titleBarId) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBarId = titleBarId;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityEnergyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEnergyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_energy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEnergyDetailBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If refreshLayout is absent, id was set to its value just before the failed check, so the
    // thrown message carries that resource name and titleBarId is skipped.
    missingId: {
      id = R.ResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) o_2.J(R.ResourceIds.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ResourceIds.refreshLayout;
      // The cast throws ClassCastException if the view under this id is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) o_2.J(R.ResourceIds.refreshLayout, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.titleBarId;
      View titleBarId = o_2.J(R.ResourceIds.titleBarId, rootView);
      if (titleBarId == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, the type getRoot returns, or this cast throws
      // ClassCastException.
      return new ActivityEnergyDetailBinding((LinearLayoutCompat) rootView, recyclerView,
          refreshLayout, titleBarId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
