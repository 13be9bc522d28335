/*
 * Wraps the inflated activity_xxsketch layout in a ViewBinding whose final fields hold a tip
 * image, a style RecyclerView, a TabLayout and two text views under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and then hand the root to bind, and callers that already
 * hold an inflated root can call bind directly. bind fills every field once and fails on the first
 * required view it cannot obtain, so a constructed binding never holds a null view.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.sysania.metastyle.R;

public final class ActivityXxsketchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivTip;

  public final RecyclerView rvStyle;

  public final TabLayout tabLabel;

  public final TextView tvShootingTips;

  public final TextView tvStart;

  /**
   * Private so that instances come only from bind, after each of the five views has passed its
   * null check.
   */
  private ActivityXxsketchBinding(ConstraintLayout rootView,
      AppCompatImageView ivTip, RecyclerView rvStyle,
      TabLayout tabLabel, TextView tvShootingTips, TextView tvStart) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.rvStyle = rvStyle;
    this.tabLabel = tabLabel;
    this.tvShootingTips = tvShootingTips;
    this.tvStart = tvStart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflated root gets no layout params from any
   * parent.
   */
  public static ActivityXxsketchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityXxsketchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false here so the parent only supplies layout params; attaching
    // happens through addView below. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_xxsketch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityXxsketchBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null result breaks out of this block to the throw below
    // with id still naming that view. Only the first missing view is reported, and the later ones
    // are not tried. A non-null result of another class throws ClassCastException at its cast
    // instead.
    missingId: {
      id = R.id.ivTip;
      AppCompatImageView ivTip = (AppCompatImageView) o_2.J(R.id.ivTip, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rvStyle;
      RecyclerView rvStyle = (RecyclerView) o_2.J(R.id.rvStyle, rootView);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tabLabel;
      TabLayout tabLabel = (TabLayout) o_2.J(R.id.tabLabel, rootView);
      if (tabLabel == null) {
        break missingId;
      }

      id = R.id.tvShootingTips;
      TextView tvShootingTips = (TextView) o_2.J(R.id.tvShootingTips, rootView);
      if (tvShootingTips == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = (TextView) o_2.J(R.id.tvStart, rootView);
      if (tvStart == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityXxsketchBinding((ConstraintLayout) rootView, ivTip, rvStyle, tabLabel,
          tvShootingTips, tvStart);
    }
    // Example: if only tvStart is missing, id is R.id.tvStart at the break, and the message ends
    // with a resource name of the form package:id/tvStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
