/*
 * Holds typed references to the energy screen's views: a nested title-bar binding, a number image,
 * a quest list, two text views and a task view. inflate creates the layout without attaching it,
 * optionally adds it to the parent, then passes the root to bind. bind looks up each required id
 * in turn and builds the holder only if every one is present. Otherwise it throws with the missing
 * view's resource name.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityEnergyBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a raw view, so the views inside the included title bar are
   * reached through its own fields.
   */
  public final IncludeTitlebarBinding includeTitleBar;

  public final ImageView ivNumber;

  public final RecyclerView rvQuest;

  public final TextView tvBalance;

  public final TextView tvQuest;

  public final View viewTask;

  private ActivityEnergyBinding(ConstraintLayout rootView, IncludeTitlebarBinding includeTitleBar,
      ImageView ivNumber, RecyclerView rvQuest, TextView tvBalance, TextView tvQuest,
      View viewTask) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.ivNumber = ivNumber;
    this.rvQuest = rvQuest;
    this.tvBalance = tvBalance;
    this.tvQuest = tvQuest;
    this.viewTask = viewTask;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityEnergyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEnergyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added by addView,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEnergyBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Ids are checked in field order, so the error names the first absent one. For example, with
    // tvBalance missing, id still holds tvBalance's id when the block is left, and tvQuest and
    // viewTask are never looked up.
    missingId: {
      id = R.ResourceIds.includeTitleBar;
      View includeTitleBar = o_2.J(R.ResourceIds.includeTitleBar, rootView);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so a missing include is reported
      // under this layout's includeTitleBar id.
      IncludeTitlebarBinding binding_includeTitleBar = IncludeTitlebarBinding.bind(includeTitleBar);

      id = R.ResourceIds.ivNumber;
      ImageView ivNumber = (ImageView) o_2.J(R.ResourceIds.ivNumber, rootView);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.ResourceIds.rvQuest;
      RecyclerView rvQuest = (RecyclerView) o_2.J(R.ResourceIds.rvQuest, rootView);
      if (rvQuest == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBalance;
      TextView tvBalance = (TextView) o_2.J(R.ResourceIds.tvBalance, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvQuest;
      TextView tvQuest = (TextView) o_2.J(R.ResourceIds.tvQuest, rootView);
      if (tvQuest == null) {
        break missingId;
      }

      id = R.ResourceIds.viewTask;
      View viewTask = o_2.J(R.ResourceIds.viewTask, rootView);
      if (viewTask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; getRoot
      // returns it with that type.
      return new ActivityEnergyBinding((ConstraintLayout) rootView, binding_includeTitleBar, ivNumber,
          rvQuest, tvBalance, tvQuest, viewTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
