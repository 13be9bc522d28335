/*
 * Binds thirteen views of the activity_new_design_completed layout to public final fields: a
 * constraint Group, four image views, a LinearLayout, a SaveCollectShareLayout, a title bar view
 * and five text views. The static inflate methods create the view tree and pass its root to bind.
 * bind finds each view by id in a fixed order and calls the private constructor only once every
 * lookup has succeeded. The root, a LinearLayoutCompat, is kept privately and returned by getRoot.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.Group;

import com.valmeto.metahair.widght.SaveCollectShareLayout;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewDesignCompletedBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * bind takes this from the tree like any other view, checks it for null and casts it to Group,
   * so the layout must declare this id on a Group.
   */
  public final Group gpLoading;

  public final AppCompatImageView ivDesignResult;

  public final AppCompatImageView ivLoading;

  public final AppCompatImageView ivLoadingImage;

  public final AppCompatImageView ivResult;

  public final LinearLayout llLoading;

  /**
   * A custom layout from this app's widget package; bind casts the found view to it, so the layout
   * must use that class for this id.
   */
  public final SaveCollectShareLayout saveCollectSharelayout;

  public final View titleBarId;

  public final TextView tvBeauty;

  public final TextView tvNumber;

  public final TextView tvOneClickBeauty;

  public final TextView tvOriginal;

  public final TextView tvTip;

  /**
   * Private: instances come only from bind, which passes views already checked to be non-null, so
   * each field below is set once and never null.
   */
  private ActivityNewDesignCompletedBinding(LinearLayoutCompat rootView, Group gpLoading,
      AppCompatImageView ivDesignResult, AppCompatImageView ivLoading,
      AppCompatImageView ivLoadingImage, AppCompatImageView ivResult, LinearLayout llLoading,
      SaveCollectShareLayout saveCollectSharelayout, View titleBarId, TextView tvBeauty,
      TextView tvNumber, TextView tvOneClickBeauty, TextView tvOriginal, TextView tvTip) {
    this.rootView = rootView;
    this.gpLoading = gpLoading;
    this.ivDesignResult = ivDesignResult;
    this.ivLoading = ivLoading;
    this.ivLoadingImage = ivLoadingImage;
    this.ivResult = ivResult;
    this.llLoading = llLoading;
    this.saveCollectSharelayout = saveCollectSharelayout;
    this.titleBarId = titleBarId;
    this.tvBeauty = tvBeauty;
    this.tvNumber = tvNumber;
    this.tvOneClickBeauty = tvOneClickBeauty;
    this.tvOriginal = tvOriginal;
    this.tvTip = tvTip;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityNewDesignCompletedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewDesignCompletedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root with addView below,
    // so the same bind call handles both cases.
    View root = inflater.inflate(R.layout.activity_new_design_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewDesignCompletedBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure. If gpLoading and ivDesignResult are found but ivLoading
      // is not, id still holds ivLoading's id when the block is left, the exception names that
      // resource, and later views are not checked.
      id = R.ResourceIds.gpLoading;
      Group gpLoading = (Group) o_2.J(R.ResourceIds.gpLoading, rootView);
      if (gpLoading == null) {
        break missingId;
      }

      id = R.ResourceIds.ivDesignResult;
      AppCompatImageView ivDesignResult = (AppCompatImageView) o_2.J(R.ResourceIds.ivDesignResult, rootView);
      if (ivDesignResult == null) {
        break missingId;
      }

      id = R.ResourceIds.ivLoading;
      AppCompatImageView ivLoading = (AppCompatImageView) o_2.J(R.ResourceIds.ivLoading, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.ResourceIds.iv_loading_image;
      AppCompatImageView ivLoadingImage = (AppCompatImageView) o_2.J(R.ResourceIds.iv_loading_image, rootView);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.ResourceIds.ivResult;
      AppCompatImageView ivResult = (AppCompatImageView) o_2.J(R.ResourceIds.ivResult, rootView);
      if (ivResult == null) {
        break missingId;
      }

      id = R.ResourceIds.llLoading;
      LinearLayout llLoading = (LinearLayout) o_2.J(R.ResourceIds.llLoading, rootView);
      if (llLoading == null) {
        break missingId;
      }

      id = R.ResourceIds.saveCollectSharelayout;
      SaveCollectShareLayout saveCollectSharelayout = (SaveCollectShareLayout) o_2.J(R.ResourceIds.saveCollectSharelayout, rootView);
      if (saveCollectSharelayout == null) {
        break missingId;
      }

      id = R.ResourceIds.titleBarId;
      View titleBarId = o_2.J(R.ResourceIds.titleBarId, rootView);
      if (titleBarId == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBeauty;
      TextView tvBeauty = (TextView) o_2.J(R.ResourceIds.tvBeauty, rootView);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNumber;
      TextView tvNumber = (TextView) o_2.J(R.ResourceIds.tvNumber, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOneClickBeauty;
      TextView tvOneClickBeauty = (TextView) o_2.J(R.ResourceIds.tvOneClickBeauty, rootView);
      if (tvOneClickBeauty == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOriginal;
      TextView tvOriginal = (TextView) o_2.J(R.ResourceIds.tvOriginal, rootView);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTip;
      TextView tvTip = (TextView) o_2.J(R.ResourceIds.tvTip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; the cast makes a root of any type other than
      // LinearLayoutCompat throw ClassCastException.
      return new ActivityNewDesignCompletedBinding((LinearLayoutCompat) rootView, gpLoading,
          ivDesignResult, ivLoading, ivLoadingImage, ivResult, llLoading, saveCollectSharelayout,
          titleBarId, tvBeauty, tvNumber, tvOneClickBeauty, tvOriginal, tvTip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // callers handling a missing view must expect a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
