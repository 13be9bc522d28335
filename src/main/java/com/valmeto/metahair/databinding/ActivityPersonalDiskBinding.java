/*
 * Binds the activity_personal_disk layout, rooted at a ConstraintLayout, to eight public views:
 * two image views, three text views, two untyped views and a ViewPager2. The inflate overloads
 * create the tree from the layout resource and delegate to bind. bind checks each id in turn and
 * builds the binding only when all eight are present; otherwise it throws with the resource name
 * of the first missing one.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalDiskBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivMessageRalmeTia;

  public final AppCompatImageView ivMessageVariableImage;

  public final TextView tvRalmeTia;

  public final TextView tvModel;

  public final TextView tvVariableImage;

  /**
   * viewLine1 and viewLine2 are kept as plain View, so their lookups in bind need no cast and any
   * view class satisfies them.
   */
  public final View viewLine1;

  public final View viewLine2;

  /**
   * bind casts this to ViewPager2, so the layout element with id vp must be a ViewPager2 or a
   * subclass.
   */
  public final ViewPager2 vp;

  private ActivityPersonalDiskBinding(ConstraintLayout rootView,
      AppCompatImageView ivMessageRalmeTia, AppCompatImageView ivMessageVariableImage,
      TextView tvRalmeTia, TextView tvModel, TextView tvVariableImage, View viewLine1,
      View viewLine2, ViewPager2 vp) {
    this.rootView = rootView;
    this.ivMessageRalmeTia = ivMessageRalmeTia;
    this.ivMessageVariableImage = ivMessageVariableImage;
    this.tvRalmeTia = tvRalmeTia;
    this.tvModel = tvModel;
    this.tvVariableImage = tvVariableImage;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.vp = vp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPersonalDiskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPersonalDiskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_personal_disk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPersonalDiskBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.ResourceIds.ivMessageRalmeTia;
      AppCompatImageView ivMessageRalmeTia = (AppCompatImageView) o_2.J(R.ResourceIds.ivMessageRalmeTia, rootView);
      if (ivMessageRalmeTia == null) {
        break missingId;
      }

      id = R.ResourceIds.ivMessageVariableImage;
      AppCompatImageView ivMessageVariableImage = (AppCompatImageView) o_2.J(R.ResourceIds.ivMessageVariableImage, rootView);
      if (ivMessageVariableImage == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRalmeTia;
      TextView tvRalmeTia = (TextView) o_2.J(R.ResourceIds.tvRalmeTia, rootView);
      if (tvRalmeTia == null) {
        break missingId;
      }

      id = R.ResourceIds.tvModel;
      TextView tvModel = (TextView) o_2.J(R.ResourceIds.tvModel, rootView);
      if (tvModel == null) {
        break missingId;
      }

      id = R.ResourceIds.tvVariableImage;
      TextView tvVariableImage = (TextView) o_2.J(R.ResourceIds.tvVariableImage, rootView);
      if (tvVariableImage == null) {
        break missingId;
      }

      // If viewLine1 is absent, id has just been set to viewLine1's id, the break leaves the
      // block, and the thrown message names that resource; vp is never looked up.
      id = R.ResourceIds.viewLine1;
      View viewLine1 = o_2.J(R.ResourceIds.viewLine1, rootView);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.ResourceIds.viewLine2;
      View viewLine2 = o_2.J(R.ResourceIds.viewLine2, rootView);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.ResourceIds.vp;
      ViewPager2 vp = (ViewPager2) o_2.J(R.ResourceIds.vp, rootView);
      if (vp == null) {
        break missingId;
      }

      return new ActivityPersonalDiskBinding((ConstraintLayout) rootView, ivMessageRalmeTia,
          ivMessageVariableImage, tvRalmeTia, tvModel, tvVariableImage, viewLine1, viewLine2, vp);
    }
    // The name is resolved with the root view's own resources, the same view that bind was given.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
