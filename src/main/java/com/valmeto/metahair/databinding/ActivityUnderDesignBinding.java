/*
 * Gives typed access to the two image views, the title bar and the two text views of the
 * under-design layout, whose root is a ConstraintLayout. Inflation yields a detached root that is
 * added to the parent only on request. bind then checks the five children in declaration order,
 * returning the holder when none is null and otherwise throwing a NullPointerException that names
 * the resource.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUnderDesignBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView icHairSalon;

  public final AppCompatImageView ivMeanPerson;

  public final View titleBarId;

  public final TextView tvBack;

  public final TextView tvShootingTips;

  private ActivityUnderDesignBinding(ConstraintLayout rootView,
      AppCompatImageView icHairSalon, AppCompatImageView ivMeanPerson,
      View titleBarId, TextView tvBack, TextView tvShootingTips) {
    this.rootView = rootView;
    this.icHairSalon = icHairSalon;
    this.ivMeanPerson = ivMeanPerson;
    this.titleBarId = titleBarId;
    this.tvBack = tvBack;
    this.tvShootingTips = tvShootingTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUnderDesignBinding bind(View rootView) {
    int id;
    // Each check first stores its ID in id, and the first null result breaks out; the code after
    // the block reports that ID. So with icHairSalon and ivMeanPerson present but titleBarId
    // absent, the message names titleBarId and the later children are never checked.
    missingId: {
      id = R.id.icHairSalon;
      AppCompatImageView icHairSalon = (AppCompatImageView) o_2.J(R.id.icHairSalon, rootView);
      if (icHairSalon == null) {
        break missingId;
      }

      id = R.id.ivMeanPerson;
      AppCompatImageView ivMeanPerson = (AppCompatImageView) o_2.J(R.id.ivMeanPerson, rootView);
      if (ivMeanPerson == null) {
        break missingId;
      }

      id = R.id.titleBarId;
      // titleBarId is kept as a plain View with no cast, so any view type under that ID is
      // accepted.
      View titleBarId = o_2.J(R.id.titleBarId, rootView);
      if (titleBarId == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = (TextView) o_2.J(R.id.tvBack, rootView);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvShootingTips;
      TextView tvShootingTips = (TextView) o_2.J(R.id.tvShootingTips, rootView);
      if (tvShootingTips == null) {
        break missingId;
      }

      // Only the root is cast here, and it must be a ConstraintLayout.
      return new ActivityUnderDesignBinding((ConstraintLayout) rootView, icHairSalon, ivMeanPerson,
          titleBarId, tvBack, tvShootingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityUnderDesignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUnderDesignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_under_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
