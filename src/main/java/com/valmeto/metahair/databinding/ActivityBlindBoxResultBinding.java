/*
 * Holds typed references to the sixteen views of the blind box result layout, the root plus
 * fifteen children, so callers need no lookups by ID. Both inflate methods build the view tree
 * from the layout resource and hand its root to bind. bind finds each child by ID in a fixed order
 * and passes them all to the private constructor. If any child is absent, bind throws instead of
 * returning a partly filled binding, so every public field is non-null once an instance exists.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeto.metahair.widght.SaveCollectShareLayout;
import com.sysania.metastyle.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

/**
 * The class is final and its constructor private, so instances come only from bind or the inflate
 * methods.
 */
public final class ActivityBlindBoxResultBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout; callers reach it through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner bannerDesign;

    @NonNull
    public final Banner blindBoxBigBanner;

    @NonNull
    public final ImageView imgBlindboxIndicatorLeft;

    @NonNull
    public final ImageView imgBlindboxIndicatorRight;

    @NonNull
    public final ImageView imgLookVideo;

    @NonNull
    public final ImageView imgLookVideoThree;

    @NonNull
    public final ImageView imgResult;

    @NonNull
    public final ConstraintLayout llMany;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final RelativeLayout rlBlindboxIndicatorLeft;

    @NonNull
    public final RelativeLayout rlBlindboxIndicatorRight;

    @NonNull
    public final LinearLayoutCompat rlOne;

    @NonNull
    public final RelativeLayout rlResultImg;

    @NonNull
    public final RelativeLayout rlSample;

    @NonNull
    public final SaveCollectShareLayout saveCollectSharelayout;

    /**
     * Only bind calls this, after checking that every argument is non-null, which is what lets the
     * fields be final and marked NonNull.
     */
    private ActivityBlindBoxResultBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerDesign,
            @NonNull Banner blindBoxBigBanner, @NonNull ImageView imgBlindboxIndicatorLeft,
            @NonNull ImageView imgBlindboxIndicatorRight, @NonNull ImageView imgLookVideo,
            @NonNull ImageView imgLookVideoThree, @NonNull ImageView imgResult,
            @NonNull ConstraintLayout llMany, @NonNull RecyclerView recycle,
            @NonNull RelativeLayout rlBlindboxIndicatorLeft,
            @NonNull RelativeLayout rlBlindboxIndicatorRight, @NonNull LinearLayoutCompat rlOne,
            @NonNull RelativeLayout rlResultImg, @NonNull RelativeLayout rlSample,
            @NonNull SaveCollectShareLayout saveCollectSharelayout) {
      this.rootView = rootView;
      this.bannerDesign = bannerDesign;
      this.blindBoxBigBanner = blindBoxBigBanner;
      this.imgBlindboxIndicatorLeft = imgBlindboxIndicatorLeft;
      this.imgBlindboxIndicatorRight = imgBlindboxIndicatorRight;
      this.imgLookVideo = imgLookVideo;
      this.imgLookVideoThree = imgLookVideoThree;
      this.imgResult = imgResult;
      this.llMany = llMany;
      this.recycle = recycle;
      this.rlBlindboxIndicatorLeft = rlBlindboxIndicatorLeft;
      this.rlBlindboxIndicatorRight = rlBlindboxIndicatorRight;
      this.rlOne = rlOne;
      this.rlResultImg = rlResultImg;
      this.rlSample = rlSample;
      this.saveCollectSharelayout = saveCollectSharelayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attaching.
     */
    @NonNull
    public static ActivityBlindBoxResultBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlindBoxResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, even when attachToParent is true, so parent
      // here only supplies layout parameters and the attach is done by hand below.
      View root = inflater.inflate(R.layout.activity_blind_box_result, parent, false);
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * rootView must be the root of this layout and a RelativeLayout, since it is cast to that type
     * when the binding is built.
     */
    @NonNull
    public static ActivityBlindBoxResultBinding bind(@NonNull View rootView) {
      // id is set before each lookup and left unchanged on a break, so after the block it names
      // the first view that was not found.
      int id;
      // A break out of this labelled block skips the return and falls through to the throw below;
      // the return is the block's only normal exit.
      missingId: {
        // Lookups run in the order of the constructor's parameters, and the first null breaks out
        // at once, so later views are not searched.
        id = R.id.banner_design;
        Banner bannerDesign = (Banner) ViewBindings.findChildViewById(id, rootView);
        if (bannerDesign == null) {
          break missingId;
        }

        id = R.id.blind_box_big_banner;
        Banner blindBoxBigBanner = (Banner) ViewBindings.findChildViewById(id, rootView);
        if (blindBoxBigBanner == null) {
          break missingId;
        }

        id = R.id.img_blindbox_indicator_left;
        ImageView imgBlindboxIndicatorLeft = (ImageView) ViewBindings.findChildViewById(id, rootView);
        if (imgBlindboxIndicatorLeft == null) {
          break missingId;
        }

        id = R.id.img_blindbox_indicator_right;
        ImageView imgBlindboxIndicatorRight = (ImageView) ViewBindings.findChildViewById(id, rootView);
        if (imgBlindboxIndicatorRight == null) {
          break missingId;
        }

        id = R.id.img_look_video;
        ImageView imgLookVideo = (ImageView) ViewBindings.findChildViewById(id, rootView);
        if (imgLookVideo == null) {
          break missingId;
        }

        id = R.id.img_look_video_three;
        ImageView imgLookVideoThree = (ImageView) ViewBindings.findChildViewById(id, rootView);
        if (imgLookVideoThree == null) {
          break missingId;
        }

        id = R.id.img_result;
        ImageView imgResult = (ImageView) ViewBindings.findChildViewById(id, rootView);
        if (imgResult == null) {
          break missingId;
        }

        id = R.id.ll_many;
        ConstraintLayout llMany = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
        if (llMany == null) {
          break missingId;
        }

        id = R.id.recycle;
        RecyclerView recycle = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
        if (recycle == null) {
          break missingId;
        }

        id = R.id.rl_blindbox_indicator_left;
        RelativeLayout rlBlindboxIndicatorLeft = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
        if (rlBlindboxIndicatorLeft == null) {
          break missingId;
        }

        id = R.id.rl_blindbox_indicator_right;
        RelativeLayout rlBlindboxIndicatorRight = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
        if (rlBlindboxIndicatorRight == null) {
          break missingId;
        }

        id = R.id.rl_one;
        LinearLayoutCompat rlOne = (LinearLayoutCompat) ViewBindings.findChildViewById(id, rootView);
        if (rlOne == null) {
          break missingId;
        }

        id = R.id.rlResultImg;
        RelativeLayout rlResultImg = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
        if (rlResultImg == null) {
          break missingId;
        }

        id = R.id.rlSample;
        RelativeLayout rlSample = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
        if (rlSample == null) {
          break missingId;
        }

        id = R.id.saveCollectSharelayout;
        SaveCollectShareLayout saveCollectSharelayout = (SaveCollectShareLayout) ViewBindings.findChildViewById(id, rootView);
        if (saveCollectSharelayout == null) {
          break missingId;
        }

        // Reached only when all fifteen lookups succeeded; the casts above throw
        // ClassCastException if a view with a matching ID has another type.
        return new ActivityBlindBoxResultBinding((RelativeLayout) rootView, bannerDesign,
            blindBoxBigBanner, imgBlindboxIndicatorLeft, imgBlindboxIndicatorRight, imgLookVideo,
            imgLookVideoThree, imgResult, llMany, recycle, rlBlindboxIndicatorLeft,
            rlBlindboxIndicatorRight, rlOne, rlResultImg, rlSample, saveCollectSharelayout);
      }
      // getResourceName turns the numeric id into its resource name, so the message names the
      // missing view instead of a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      // A layout lacking any one of the required IDs therefore fails here at bind time rather than
      // on first use of a field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
