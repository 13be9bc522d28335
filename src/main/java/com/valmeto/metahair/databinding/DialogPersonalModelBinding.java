/*
 * Exposes the views of dialog_personal_model: a FrameLayout root that holds a ConstraintLayout, a
 * RecyclerView and three TextViews. Both inflate paths end in bind, which checks the five children
 * in a fixed order and fails fast with the ID of the first one missing. The binding keeps no other
 * state; its fields are final and are set once in the private constructor.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPersonalModelBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout clContent;

  /**
   * The RecyclerView is kept as it is; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView rvModelList;

  public final TextView tvCancel;

  public final TextView tvTitle;

  public final TextView tvUseModel;

  private DialogPersonalModelBinding(FrameLayout rootView,
      ConstraintLayout clContent, RecyclerView rvModelList,
      TextView tvCancel, TextView tvTitle, TextView tvUseModel) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rvModelList = rvModelList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvUseModel = tvUseModel;
  }

  /**
   * Returns the same FrameLayout that was passed to bind.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogPersonalModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; inflation always runs detached, and
   * attaching is done through addView.
   */
  public static DialogPersonalModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_personal_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPersonalModelBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run from top to bottom, so if both clContent and tvTitle were absent, the error
      // would name clContent, because the first break wins.
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) o_2.J(R.id.clContent, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rvModelList;
      RecyclerView rvModelList = (RecyclerView) o_2.J(R.id.rvModelList, rootView);
      if (rvModelList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) o_2.J(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseModel;
      TextView tvUseModel = (TextView) o_2.J(R.id.tvUseModel, rootView);
      if (tvUseModel == null) {
        break missingId;
      }

      return new DialogPersonalModelBinding((FrameLayout) rootView, clContent, rvModelList,
          tvCancel, tvTitle, tvUseModel);
    }
    // getResourceName itself throws Resources.NotFoundException if id cannot be resolved in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
