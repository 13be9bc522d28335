/*
 * Binds the activity_sketch_finish layout, a ConstraintLayout root holding two
 * AppCompatImageViews, a SketchCollectShareLayout and a TextView, and exposes them as final
 * fields. The inflate overloads inflate the layout unattached, add it to the parent only on
 * request and pass it to bind. bind checks the four ids in field order and throws, naming the
 * first missing one.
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

import com.valmeto.metahair.widght.SketchCollectShareLayout;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySketchFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDesignResult;

  @NonNull
  public final AppCompatImageView ivMeanPerson;

  /**
   * Project view type from com.valmeto.metahair.widght; bind casts the lookup result to it, so a
   * different view class under this id fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final SketchCollectShareLayout sketchBottom;

  @NonNull
  public final TextView tvShootingTips;

  private ActivitySketchFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDesignResult, @NonNull AppCompatImageView ivMeanPerson,
      @NonNull SketchCollectShareLayout sketchBottom, @NonNull TextView tvShootingTips) {
    this.rootView = rootView;
    this.ivDesignResult = ivDesignResult;
    this.ivMeanPerson = ivMeanPerson;
    this.sketchBottom = sketchBottom;
    this.tvShootingTips = tvShootingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySketchFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySketchFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind casts;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sketch_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySketchFinishBinding bind(@NonNull View rootView) {
    int id;
    // A break at any null skips the constructor call and reaches the throw, with id still holding
    // the failing lookup.
    missingId: {
      id = R.ResourceIds.ivDesignResult;
      AppCompatImageView ivDesignResult = (AppCompatImageView) o_2.J(id, rootView);
      if (ivDesignResult == null) {
        break missingId;
      }

      id = R.ResourceIds.ivMeanPerson;
      AppCompatImageView ivMeanPerson = (AppCompatImageView) o_2.J(id, rootView);
      if (ivMeanPerson == null) {
        break missingId;
      }

      id = R.ResourceIds.sketchBottom;
      SketchCollectShareLayout sketchBottom = (SketchCollectShareLayout) o_2.J(id, rootView);
      if (sketchBottom == null) {
        break missingId;
      }

      id = R.ResourceIds.tvShootingTips;
      TextView tvShootingTips = (TextView) o_2.J(id, rootView);
      if (tvShootingTips == null) {
        break missingId;
      }

      return new ActivitySketchFinishBinding((ConstraintLayout) rootView, ivDesignResult,
          ivMeanPerson, sketchBottom, tvShootingTips);
    }
    // Converts the numeric id to its resource name for the message, for example
    // package:id/sketchBottom if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
