/*
 * Binds the activity_design_completed layout into twelve final view fields under a
 * ConstraintLayout root: one ImageView, five AppCompatImageViews, a SaveCollectShareLayout, two
 * Space views and three TextViews. The inflate overloads create the tree and pass it to bind. bind
 * resolves each field by id in declaration order and throws on the first id the tree lacks.
 * getRoot returns the root view, and the private constructor makes bind the only way to get an
 * instance.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.widght.SaveCollectShareLayout;
import com.sysania.metastyle.R;

public final class ActivityDesignCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDesignResult;

  @NonNull
  public final AppCompatImageView ivFinishing;

  @NonNull
  public final AppCompatImageView ivMeanPerson;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final SaveCollectShareLayout saveCollectSharelayout;

  @NonNull
  public final Space titleBar;

  @NonNull
  public final Space topBar;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShootingTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityDesignCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivDesignResult,
      @NonNull AppCompatImageView ivFinishing, @NonNull AppCompatImageView ivMeanPerson,
      @NonNull AppCompatImageView ivResult, @NonNull AppCompatImageView ivSwitch,
      @NonNull SaveCollectShareLayout saveCollectSharelayout, @NonNull Space titleBar,
      @NonNull Space topBar, @NonNull TextView tvReport, @NonNull TextView tvShootingTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDesignResult = ivDesignResult;
    this.ivFinishing = ivFinishing;
    this.ivMeanPerson = ivMeanPerson;
    this.ivResult = ivResult;
    this.ivSwitch = ivSwitch;
    this.saveCollectSharelayout = saveCollectSharelayout;
    this.titleBar = titleBar;
    this.topBar = topBar;
    this.tvReport = tvReport;
    this.tvShootingTips = tvShootingTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so parent only lends layout params; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_design_completed, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    // Runs the full lookup sequence, so a layout that drops any of the twelve ids fails at inflate
    // time, not later.
    return bind(root);
  }

  @NonNull
  public static ActivityDesignCompletedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before looking the view up, so a break leaves id naming the missing view.
    missingId: {
      // The ids mix snake_case and camelCase, iv_back here and ivDesignResult next; each lookup
      // must use the id exactly as the layout declares it.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) o_2.J(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDesignResult;
      AppCompatImageView ivDesignResult = (AppCompatImageView) o_2.J(R.id.ivDesignResult, rootView);
      if (ivDesignResult == null) {
        break missingId;
      }

      id = R.id.ivFinishing;
      AppCompatImageView ivFinishing = (AppCompatImageView) o_2.J(R.id.ivFinishing, rootView);
      if (ivFinishing == null) {
        break missingId;
      }

      id = R.id.ivMeanPerson;
      AppCompatImageView ivMeanPerson = (AppCompatImageView) o_2.J(R.id.ivMeanPerson, rootView);
      if (ivMeanPerson == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = (AppCompatImageView) o_2.J(R.id.ivResult, rootView);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      AppCompatImageView ivSwitch = (AppCompatImageView) o_2.J(R.id.ivSwitch, rootView);
      if (ivSwitch == null) {
        break missingId;
      }

      // The custom SaveCollectShareLayout is cast directly, so the element with this id must be
      // that class or a subclass, or the cast throws ClassCastException.
      id = R.id.saveCollectSharelayout;
      SaveCollectShareLayout saveCollectSharelayout = (SaveCollectShareLayout) o_2.J(R.id.saveCollectSharelayout, rootView);
      if (saveCollectSharelayout == null) {
        break missingId;
      }

      // The two Space views are required too: removing either from the layout makes bind throw,
      // even though a Space draws nothing.
      id = R.id.titleBar;
      Space titleBar = (Space) o_2.J(R.id.titleBar, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      Space topBar = (Space) o_2.J(R.id.topBar, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) o_2.J(R.id.tvReport, rootView);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShootingTips;
      TextView tvShootingTips = (TextView) o_2.J(R.id.tvShootingTips, rootView);
      if (tvShootingTips == null) {
        break missingId;
      }

      // tv_title is the last lookup, so the exception names it only when all eleven earlier views
      // were found.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) o_2.J(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve views were found; the root is cast to ConstraintLayout, matching the type
      // getRoot returns.
      return new ActivityDesignCompletedBinding((ConstraintLayout) rootView, ivBack, ivDesignResult,
          ivFinishing, ivMeanPerson, ivResult, ivSwitch, saveCollectSharelayout, titleBar, topBar,
          tvReport, tvShootingTips, tvTitle);
    }
    // Turns the integer id into its resource name, so the message reads like package:id/ivSwitch
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
