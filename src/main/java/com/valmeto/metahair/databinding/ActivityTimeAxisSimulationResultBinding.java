/*
 * Gives typed access to the two result images and the save/collect/share bar of the time-axis
 * simulation result layout, whose root is a RelativeLayout. The inflate overloads inflate that
 * layout detached, optionally add it to the parent, then pass the root to bind. bind builds the
 * holder only when all three children are non-null and otherwise throws, naming the first one
 * missing.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.o_2;

import com.valmeto.metahair.widght.SaveCollectShareLayout;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTimeAxisSimulationResultBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgNewResult;

  public final ImageView imgOriginalResult;

  public final SaveCollectShareLayout saveCollectShareLayout;

  private ActivityTimeAxisSimulationResultBinding(RelativeLayout rootView,
      ImageView imgNewResult, ImageView imgOriginalResult,
      SaveCollectShareLayout saveCollectShareLayout) {
    this.rootView = rootView;
    this.imgNewResult = imgNewResult;
    this.imgOriginalResult = imgOriginalResult;
    this.saveCollectShareLayout = saveCollectShareLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTimeAxisSimulationResultBinding bind(View rootView) {
    int id;
    // id is reassigned before each check, so breaking out of this block leaves it holding the ID
    // whose result came back null. For instance, with img_new_result present and
    // img_original_result absent, the message names img_original_result.
    missingId: {
      id = R.id.img_new_result;
      ImageView imgNewResult = (ImageView) o_2.J(R.id.img_new_result, rootView);
      if (imgNewResult == null) {
        break missingId;
      }

      id = R.id.img_original_result;
      ImageView imgOriginalResult = (ImageView) o_2.J(R.id.img_original_result, rootView);
      if (imgOriginalResult == null) {
        break missingId;
      }

      id = R.id.saveCollectShareLayout;
      SaveCollectShareLayout saveCollectShareLayout = (SaveCollectShareLayout) o_2.J(R.id.saveCollectShareLayout, rootView);
      if (saveCollectShareLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast.
      return new ActivityTimeAxisSimulationResultBinding((RelativeLayout) rootView, imgNewResult,
          imgOriginalResult, saveCollectShareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityTimeAxisSimulationResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTimeAxisSimulationResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_time_axis_simulation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
