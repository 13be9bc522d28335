/*
 * Binds the activity_time_axis layout, whose root is a NestedScrollView, and exposes an ImageView,
 * three TextViews and an OptionWheelLayout from the gzuliyujiang wheelpicker library. inflate
 * builds the tree unattached and adds it to the parent only when asked. bind checks the five ids
 * in field order and returns a binding or throws with the name of the first missing id.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.core.widget.NestedScrollView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTimeAxisBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, so getRoot returns that type and bind casts rootView to
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvHairSimulation;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final OptionWheelLayout wheelOption;

  private ActivityTimeAxisBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgResult,
      @NonNull TextView tvAi, @NonNull TextView tvHairSimulation, @NonNull TextView tvTip,
      @NonNull OptionWheelLayout wheelOption) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.tvAi = tvAi;
    this.tvHairSimulation = tvHairSimulation;
    this.tvTip = tvTip;
    this.wheelOption = wheelOption;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeAxisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_axis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeAxisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Several resource ids are snake case (img_result, tv_hair_simulation, wheel_option) while
      // the fields are camel case, so an id renamed in the layout has to be changed here as well.
      id = R.ResourceIds.img_result;
      ImageView imgResult = (ImageView) o_2.J(id, rootView);
      if (imgResult == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAi;
      TextView tvAi = (TextView) o_2.J(id, rootView);
      if (tvAi == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_hair_simulation;
      TextView tvHairSimulation = (TextView) o_2.J(id, rootView);
      if (tvHairSimulation == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTip;
      TextView tvTip = (TextView) o_2.J(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.ResourceIds.wheel_option;
      // Cast to the wheelpicker layout; a different class under wheel_option gives
      // ClassCastException, not the missing-view error.
      OptionWheelLayout wheelOption = (OptionWheelLayout) o_2.J(id, rootView);
      if (wheelOption == null) {
        break missingId;
      }

      return new ActivityTimeAxisBinding((NestedScrollView) rootView, imgResult, tvAi,
          tvHairSimulation, tvTip, wheelOption);
    }
    // Reached only after a break; if tvAi is absent, the message ends with the resource name of
    // tvAi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
