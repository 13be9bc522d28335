/*
 * Binds the views of the dialog_magic_script_submit layout to typed fields: a FrameLayout root, a
 * ConstraintLayout, a RecyclerView and six TextViews. The class name and the layout name differ,
 * so the layout to edit is the one named in inflate. bind checks all eight children in a fixed
 * order and returns the binding only when each is present; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

/**
 * Instances come only from bind, because the constructor is private; inflate just creates the root
 * first.
 */
public final class DialogRalmeTiaSubmitBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout clContent;

  /**
   * Only the reference is kept; this class sets no adapter on the list.
   */
  public final RecyclerView rvResolutionList;

  public final TextView tvDisableFeature;

  public final TextView tvDisableFeatureTitle;

  public final TextView tvSelectFeature;

  public final TextView tvStartMake;

  public final TextView tvTitle;

  public final TextView tvWorkResolution;

  /**
   * The parameter order must match the argument order at the end of bind. The six TextView
   * parameters share one type, so swapping two of them would still compile and would bind the
   * wrong views.
   */
  private DialogRalmeTiaSubmitBinding(FrameLayout rootView,
      ConstraintLayout clContent, RecyclerView rvResolutionList,
      TextView tvDisableFeature, TextView tvDisableFeatureTitle,
      TextView tvSelectFeature, TextView tvStartMake, TextView tvTitle,
      TextView tvWorkResolution) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rvResolutionList = rvResolutionList;
    this.tvDisableFeature = tvDisableFeature;
    this.tvDisableFeatureTitle = tvDisableFeatureTitle;
    this.tvSelectFeature = tvSelectFeature;
    this.tvStartMake = tvStartMake;
    this.tvTitle = tvTitle;
    this.tvWorkResolution = tvWorkResolution;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogRalmeTiaSubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRalmeTiaSubmitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // dialog_magic_script_submit is the resource whose view IDs bind expects to find.
    View root = inflater.inflate(R.layout.dialog_magic_script_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With eight checks in sequence, a layout missing only tvWorkResolution still passes the seven
   * earlier checks before breaking out at the last step.
   */
  public static DialogRalmeTiaSubmitBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) o_2.J(R.id.clContent, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rvResolutionList;
      RecyclerView rvResolutionList = (RecyclerView) o_2.J(R.id.rvResolutionList, rootView);
      if (rvResolutionList == null) {
        break missingId;
      }

      id = R.id.tvDisableFeature;
      TextView tvDisableFeature = (TextView) o_2.J(R.id.tvDisableFeature, rootView);
      if (tvDisableFeature == null) {
        break missingId;
      }

      id = R.id.tvDisableFeatureTitle;
      TextView tvDisableFeatureTitle = (TextView) o_2.J(R.id.tvDisableFeatureTitle, rootView);
      if (tvDisableFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectFeature;
      TextView tvSelectFeature = (TextView) o_2.J(R.id.tvSelectFeature, rootView);
      if (tvSelectFeature == null) {
        break missingId;
      }

      id = R.id.tvStartMake;
      TextView tvStartMake = (TextView) o_2.J(R.id.tvStartMake, rootView);
      if (tvStartMake == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkResolution;
      TextView tvWorkResolution = (TextView) o_2.J(R.id.tvWorkResolution, rootView);
      if (tvWorkResolution == null) {
        break missingId;
      }

      // The (FrameLayout) cast assumes the layout's root element is a FrameLayout; any other root
      // type throws ClassCastException here, after every child check has passed.
      return new DialogRalmeTiaSubmitBinding((FrameLayout) rootView, clContent, rvResolutionList,
          tvDisableFeature, tvDisableFeatureTitle, tvSelectFeature, tvStartMake, tvTitle,
          tvWorkResolution);
    }
    // The message carries the full resource name, e.g. one ending in :id/tvStartMake when that
    // check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
