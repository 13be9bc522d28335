/*
 * Wraps the activity_hair_dressing layout: a ConstraintLayout root with close, content and tip
 * image views, a submit text view, a RecyclerView and a shooting-tips text. The two inflate
 * overloads funnel into bind. bind checks six ids in order and throws NullPointerException naming
 * the first one that is absent, so a partly matching layout never yields a holder.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

/**
 * 发型选择
 */
public final class ActivityHairDressingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivContent;

  /**
   * Typed as TextView, and bind casts the ivSubmit view to TextView, so the layout must declare it
   * as one or a subclass.
   */
  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final RecyclerView rvHairSelect;

  @NonNull
  public final TextView tvShootingTips;

  /**
   * Parameter order is close, content, submit, tip, list, tips text, matching both the field order
   * and bind's checks.
   */
  private ActivityHairDressingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivContent,
      @NonNull TextView ivSubmit, @NonNull AppCompatImageView ivTip,
      @NonNull RecyclerView rvHairSelect, @NonNull TextView tvShootingTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivSubmit = ivSubmit;
    this.ivTip = ivTip;
    this.rvHairSelect = rvHairSelect;
    this.tvShootingTips = tvShootingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairDressingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairDressingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hair_dressing, parent, false);
    // The explicit addView runs before bind, so a binding failure still leaves the root attached
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairDressingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current check. If rvHairSelect were missing, bind would break after four
    // successful lookups with id set to R.id.rvHairSelect.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) o_2.J(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      AppCompatImageView ivContent = (AppCompatImageView) o_2.J(R.id.ivContent, rootView);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      TextView ivSubmit = (TextView) o_2.J(R.id.ivSubmit, rootView);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ivTip;
      AppCompatImageView ivTip = (AppCompatImageView) o_2.J(R.id.ivTip, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rvHairSelect;
      RecyclerView rvHairSelect = (RecyclerView) o_2.J(R.id.rvHairSelect, rootView);
      if (rvHairSelect == null) {
        break missingId;
      }

      id = R.id.tvShootingTips;
      TextView tvShootingTips = (TextView) o_2.J(R.id.tvShootingTips, rootView);
      if (tvShootingTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityHairDressingBinding((ConstraintLayout) rootView, ivClose, ivContent,
          ivSubmit, ivTip, rvHairSelect, tvShootingTips);
    }
    // getResourceName expands the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
