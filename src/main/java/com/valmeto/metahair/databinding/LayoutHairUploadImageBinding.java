/*
 * Provides typed access to the layout_hair_upload_image layout, a ConstraintLayout root with seven
 * required children: a FrameLayout, a constraint Group, an ImageView and four TextViews. Either
 * inflate overload inflates detached, optionally adds the root to the parent, then calls bind.
 * bind fills one local per id in declaration order. It builds the binding only after every lookup
 * is non-null, so callers never receive a partly filled instance.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutHairUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUpload;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing its
   * visibility affects those referenced views rather than a container of children.
   */
  @NonNull
  public final Group groupPleaseUpload;

  @NonNull
  public final ImageView ivFigure;

  @NonNull
  public final TextView tvLittleTip;

  @NonNull
  public final TextView tvLittleTip2;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvUploadImage;

  private LayoutHairUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUpload, @NonNull Group groupPleaseUpload, @NonNull ImageView ivFigure,
      @NonNull TextView tvLittleTip, @NonNull TextView tvLittleTip2,
      @NonNull TextView tvPlaceholder, @NonNull TextView tvUploadImage) {
    this.rootView = rootView;
    this.flUpload = flUpload;
    this.groupPleaseUpload = groupPleaseUpload;
    this.ivFigure = ivFigure;
    this.tvLittleTip = tvLittleTip;
    this.tvLittleTip2 = tvLittleTip2;
    this.tvPlaceholder = tvPlaceholder;
    this.tvUploadImage = tvUploadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHairUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHairUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind below always receives
    // the layout's own ConstraintLayout root.
    View root = inflater.inflate(R.layout.layout_hair_upload_image, parent, false);
    // A true attachToParent needs a non-null parent, since it is dereferenced for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHairUploadImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // id is reassigned before every lookup. For example, if flUpload and group_please_upload
    // resolve but iv_figure gives null, the break leaves id at iv_figure, and that is the name the
    // exception reports.
    missingId: {
      id = R.ResourceIds.flUpload;
      FrameLayout flUpload = (FrameLayout) o_2.J(id, rootView);
      if (flUpload == null) {
        break missingId;
      }

      id = R.ResourceIds.group_please_upload;
      Group groupPleaseUpload = (Group) o_2.J(id, rootView);
      if (groupPleaseUpload == null) {
        break missingId;
      }

      id = R.ResourceIds.iv_figure;
      ImageView ivFigure = (ImageView) o_2.J(id, rootView);
      if (ivFigure == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_little_tip;
      TextView tvLittleTip = (TextView) o_2.J(id, rootView);
      if (tvLittleTip == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_little_tip2;
      TextView tvLittleTip2 = (TextView) o_2.J(id, rootView);
      if (tvLittleTip2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_placeholder;
      TextView tvPlaceholder = (TextView) o_2.J(id, rootView);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_upload_image;
      TextView tvUploadImage = (TextView) o_2.J(id, rootView);
      if (tvUploadImage == null) {
        break missingId;
      }

      // All seven children are known to be non-null here; the root cast assumes the layout's top
      // element is a ConstraintLayout and otherwise throws ClassCastException.
      return new LayoutHairUploadImageBinding((ConstraintLayout) rootView, flUpload,
          groupPleaseUpload, ivFigure, tvLittleTip, tvLittleTip2, tvPlaceholder, tvUploadImage);
    }
    // Only reachable through a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
