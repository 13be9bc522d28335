/*
 * Binds the activity_new_hair_art_gallery layout, whose root is a ConstraintLayout, to eleven
 * public fields: a back ImageView, five AppCompatImageViews, two Space views and three text views.
 * inflate builds the tree and hands its root to bind. bind resolves the views by id one after
 * another and either returns a fully filled binding or throws, naming the first id it could not
 * find. No field changes after construction.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewHairArtGalleryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView rather than AppCompatImageView, so the cast in bind accepts any ImageView
   * subclass, AppCompatImageView included.
   */
  public final ImageView ivBack;

  public final AppCompatImageView ivFreeLight;

  public final AppCompatImageView ivHairdressing;

  public final AppCompatImageView ivHairdressingType;

  public final AppCompatImageView ivModelingDesign;

  public final AppCompatImageView ivModelingDesignType;

  /**
   * Space from the androidx legacy widget library, not android.widget.Space; the cast in bind
   * fails if the layout declares the other class.
   */
  public final Space titleBar;

  public final Space topBar;

  public final TextView tvHairdressingTitle;

  public final TextView tvModelingDesignTitle;

  public final TextView tvTitle;

  /**
   * Parameter order here matches bind's lookup order, which is also the order in which a missing
   * view is found and reported.
   */
  private ActivityNewHairArtGalleryBinding(ConstraintLayout rootView, ImageView ivBack,
      AppCompatImageView ivFreeLight, AppCompatImageView ivHairdressing,
      AppCompatImageView ivHairdressingType, AppCompatImageView ivModelingDesign,
      AppCompatImageView ivModelingDesignType, Space titleBar, Space topBar,
      TextView tvHairdressingTitle, TextView tvModelingDesignTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFreeLight = ivFreeLight;
    this.ivHairdressing = ivHairdressing;
    this.ivHairdressingType = ivHairdressingType;
    this.ivModelingDesign = ivModelingDesign;
    this.ivModelingDesignType = ivModelingDesignType;
    this.titleBar = titleBar;
    this.topBar = topBar;
    this.tvHairdressingTitle = tvHairdressingTitle;
    this.tvModelingDesignTitle = tvModelingDesignTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNewHairArtGalleryBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller then places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityNewHairArtGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params here; addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_hair_art_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewHairArtGalleryBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // A layout lacking only tv_title passes the first ten checks and fails on the eleventh, and
      // the message reports a resource name ending in id/tv_title.
      id = R.ResourceIds.iv_back;
      ImageView ivBack = (ImageView) o_2.J(R.ResourceIds.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ResourceIds.ivFreeLight;
      AppCompatImageView ivFreeLight = (AppCompatImageView) o_2.J(R.ResourceIds.ivFreeLight, rootView);
      if (ivFreeLight == null) {
        break missingId;
      }

      id = R.ResourceIds.ivHairdressing;
      AppCompatImageView ivHairdressing = (AppCompatImageView) o_2.J(R.ResourceIds.ivHairdressing, rootView);
      if (ivHairdressing == null) {
        break missingId;
      }

      id = R.ResourceIds.ivHairdressingType;
      AppCompatImageView ivHairdressingType = (AppCompatImageView) o_2.J(R.ResourceIds.ivHairdressingType, rootView);
      if (ivHairdressingType == null) {
        break missingId;
      }

      id = R.ResourceIds.ivModelingDesign;
      AppCompatImageView ivModelingDesign = (AppCompatImageView) o_2.J(R.ResourceIds.ivModelingDesign, rootView);
      if (ivModelingDesign == null) {
        break missingId;
      }

      id = R.ResourceIds.ivModelingDesignType;
      AppCompatImageView ivModelingDesignType = (AppCompatImageView) o_2.J(R.ResourceIds.ivModelingDesignType, rootView);
      if (ivModelingDesignType == null) {
        break missingId;
      }

      id = R.ResourceIds.titleBar;
      Space titleBar = (Space) o_2.J(R.ResourceIds.titleBar, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ResourceIds.topBar;
      Space topBar = (Space) o_2.J(R.ResourceIds.topBar, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.ResourceIds.tvHairdressingTitle;
      TextView tvHairdressingTitle = (TextView) o_2.J(R.ResourceIds.tvHairdressingTitle, rootView);
      if (tvHairdressingTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvModelingDesignTitle;
      TextView tvModelingDesignTitle = (TextView) o_2.J(R.ResourceIds.tvModelingDesignTitle, rootView);
      if (tvModelingDesignTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_title;
      TextView tvTitle = (TextView) o_2.J(R.ResourceIds.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // ConstraintLayout cast: a root of another type throws ClassCastException rather than the
      // missing-view exception below.
      return new ActivityNewHairArtGalleryBinding((ConstraintLayout) rootView, ivBack,
          ivFreeLight, ivHairdressing, ivHairdressingType, ivModelingDesign, ivModelingDesignType,
          titleBar, topBar, tvHairdressingTitle, tvModelingDesignTitle, tvTitle);
    }
    // Reached only through a break, so id is the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
