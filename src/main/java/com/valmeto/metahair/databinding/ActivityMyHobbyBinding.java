/*
 * Binds the views of the activity_my_hobby layout to typed fields. The inflate methods build the
 * view tree from the layout resource and hand its root to bind, which finds a check box, a
 * recycler view, a refresh layout and a relative layout by id. The constructor is private, so
 * instances come only from bind, and a layout missing any of the four views fails with an
 * exception instead of yielding a partly filled binding.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyHobbyBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed to ConstraintLayout
   * so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final CheckBox btnSwitch;

  public final RecyclerView hobbyRecyclerView;

  public final SmartRefreshLayout hobbyRefreshLayout;

  public final RelativeLayout rlTop1;

  private ActivityMyHobbyBinding(ConstraintLayout rootView, CheckBox btnSwitch,
      RecyclerView hobbyRecyclerView, SmartRefreshLayout hobbyRefreshLayout,
      RelativeLayout rlTop1) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.hobbyRecyclerView = hobbyRecyclerView;
    this.hobbyRefreshLayout = hobbyRefreshLayout;
    this.rlTop1 = rlTop1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMyHobbyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyHobbyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it; attaching is done by hand below. With attachToParent true the parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_my_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyHobbyBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.ResourceIds.btn_switch;
      CheckBox btnSwitch = (CheckBox) o_2.J(R.ResourceIds.btn_switch, rootView);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.ResourceIds.hobby_RecyclerView;
      RecyclerView hobbyRecyclerView = (RecyclerView) o_2.J(R.ResourceIds.hobby_RecyclerView, rootView);
      if (hobbyRecyclerView == null) {
        break missingId;
      }

      id = R.ResourceIds.hobby_RefreshLayout;
      SmartRefreshLayout hobbyRefreshLayout = (SmartRefreshLayout) o_2.J(R.ResourceIds.hobby_RefreshLayout, rootView);
      if (hobbyRefreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.rl_top1;
      RelativeLayout rlTop1 = (RelativeLayout) o_2.J(R.ResourceIds.rl_top1, rootView);
      if (rlTop1 == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new ActivityMyHobbyBinding((ConstraintLayout) rootView, btnSwitch, hobbyRecyclerView,
          hobbyRefreshLayout, rlTop1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
