/*
 * Wraps the hair design result layout: a RelativeLayout root holding four image views, a sample
 * row, a nested RelativeLayout for the result images and a SaveCollectShareLayout. Every inflate
 * path goes through bind, so all of them share the same checks. bind validates seven ids in a
 * fixed order and throws NullPointerException on the first one that yields null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.widght.SaveCollectShareLayout;
import com.sysania.metastyle.R;

public final class ActivityHairDesignResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLookVideo;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final LinearLayout llSample;

  @NonNull
  public final RelativeLayout rlResultImg;

  @NonNull
  public final SaveCollectShareLayout saveCollectSharelayout;

  /**
   * Arguments arrive in the order bind checks them, which is also the order the seven public
   * fields are declared.
   */
  private ActivityHairDesignResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLookVideo, @NonNull ImageView imgModel, @NonNull ImageView imgOriginal,
      @NonNull ImageView imgResult, @NonNull LinearLayout llSample,
      @NonNull RelativeLayout rlResultImg,
      @NonNull SaveCollectShareLayout saveCollectSharelayout) {
    this.rootView = rootView;
    this.imgLookVideo = imgLookVideo;
    this.imgModel = imgModel;
    this.imgOriginal = imgOriginal;
    this.imgResult = imgResult;
    this.llSample = llSample;
    this.rlResultImg = rlResultImg;
    this.saveCollectSharelayout = saveCollectSharelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairDesignResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairDesignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. The explicit addView below does the attaching, so a
    // null parent must come with a false attachToParent.
    View root = inflater.inflate(R.layout.activity_hair_design_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairDesignResultBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first. If img_original were absent, bind would stop at the third check
    // and the message would name img_original, even though the first two views were found.
    missingId: {
      id = R.id.img_look_video;
      ImageView imgLookVideo = (ImageView) o_2.J(R.id.img_look_video, rootView);
      if (imgLookVideo == null) {
        break missingId;
      }

      id = R.id.img_model;
      ImageView imgModel = (ImageView) o_2.J(R.id.img_model, rootView);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.img_original;
      ImageView imgOriginal = (ImageView) o_2.J(R.id.img_original, rootView);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = (ImageView) o_2.J(R.id.img_result, rootView);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.llSample;
      LinearLayout llSample = (LinearLayout) o_2.J(R.id.llSample, rootView);
      if (llSample == null) {
        break missingId;
      }

      id = R.id.rlResultImg;
      RelativeLayout rlResultImg = (RelativeLayout) o_2.J(R.id.rlResultImg, rootView);
      if (rlResultImg == null) {
        break missingId;
      }

      id = R.id.saveCollectSharelayout;
      // A view of a different class under this id fails here with ClassCastException rather than
      // the missing-view exception below.
      SaveCollectShareLayout saveCollectSharelayout = (SaveCollectShareLayout) o_2.J(R.id.saveCollectSharelayout, rootView);
      if (saveCollectSharelayout == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new ActivityHairDesignResultBinding((RelativeLayout) rootView, imgLookVideo, imgModel,
          imgOriginal, imgResult, llSample, rlResultImg, saveCollectSharelayout);
    }
    // Reached only through a break, so id holds the id whose check just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
