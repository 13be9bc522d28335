/*
 * Binds the views of the activity_my_message layout. inflate builds the view tree from the layout
 * resource, and bind collects a recycler view, a refresh layout and a title bar view by id,
 * returning a binding whose root is the LinearLayoutCompat at the top of the tree. A missing view
 * stops bind with an exception naming its resource, so no field of a returned binding is null.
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

public final class ActivityMyMessageBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView messageRecyclerView;

  public final SmartRefreshLayout messageRefreshLayout;

  /**
   * Typed as plain View, so the title bar can be any view class; its lookup in bind is the only
   * one in this file without a cast.
   */
  public final View titleBarId;

  private ActivityMyMessageBinding(LinearLayoutCompat rootView, RecyclerView messageRecyclerView,
      SmartRefreshLayout messageRefreshLayout, View titleBarId) {
    this.rootView = rootView;
    this.messageRecyclerView = messageRecyclerView;
    this.messageRefreshLayout = messageRefreshLayout;
    this.titleBarId = titleBarId;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityMyMessageBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityMyMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyMessageBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.ResourceIds.message_RecyclerView;
      RecyclerView messageRecyclerView = (RecyclerView) o_2.J(R.ResourceIds.message_RecyclerView, rootView);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.ResourceIds.message_RefreshLayout;
      SmartRefreshLayout messageRefreshLayout = (SmartRefreshLayout) o_2.J(R.ResourceIds.message_RefreshLayout, rootView);
      if (messageRefreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.titleBarId;
      View titleBarId = o_2.J(R.ResourceIds.titleBarId, rootView);
      if (titleBarId == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ActivityMyMessageBinding((LinearLayoutCompat) rootView, messageRecyclerView,
          messageRefreshLayout, titleBarId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
