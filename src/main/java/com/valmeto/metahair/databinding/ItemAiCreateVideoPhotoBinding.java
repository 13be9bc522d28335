/*
 * Gives typed access to the views of the photo item, which is built under a FrameLayout root. The
 * item holds two ConstraintLayout sections, a Group, four images, six texts and three background
 * views. The inflate overloads create the tree and pass the root to bind. bind resolves all
 * sixteen children by ID in a fixed order and aborts at the first one that is missing. The
 * returned object only holds these references and keeps no other state, so the code that fills and
 * shows the sections works directly on its public fields.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.sysania.metastyle.R;
import com.sysania.metastyle.R.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemAiCreateVideoPhotoBinding implements ViewBinding {
  /**
   * Unlike most of the other bindings here, the root is a FrameLayout, so getRoot returns that
   * type.
   */
  private final FrameLayout rootView;

  /**
   * bgImgMan, bgImgWoman and viewBg are typed as plain View, because bind looks them up without a
   * cast.
   */
  public final View bgImgMan;

  public final View bgImgWoman;

  public final ConstraintLayout clDuo;

  public final ConstraintLayout clSingle;

  /**
   * A constraintlayout Group, which applies visibility changes to the views it references as one
   * unit.
   */
  public final Group groupSelect;

  public final AppCompatImageView ivPhoto;

  public final AppCompatImageView ivResult;

  public final AppCompatImageView ivResultMan;

  public final AppCompatImageView ivResultWoman;

  public final TextView tvSelectPhoto;

  public final TextView tvTip;

  public final TextView tvTip1;

  public final TextView tvTip2;

  public final TextView tvUploadMan;

  public final TextView tvUploadWoman;

  public final View viewBg;

  /**
   * Many parameters share a type, so the compiler cannot catch two swapped arguments. The call in
   * bind must keep the same order as this list.
   */
  private ItemAiCreateVideoPhotoBinding(FrameLayout rootView, View bgImgMan,
      View bgImgWoman, ConstraintLayout clDuo,
      ConstraintLayout clSingle, Group groupSelect,
      AppCompatImageView ivPhoto, AppCompatImageView ivResult,
      AppCompatImageView ivResultMan, AppCompatImageView ivResultWoman,
      TextView tvSelectPhoto, TextView tvTip, TextView tvTip1,
      TextView tvTip2, TextView tvUploadMan, TextView tvUploadWoman,
      View viewBg) {
    this.rootView = rootView;
    this.bgImgMan = bgImgMan;
    this.bgImgWoman = bgImgWoman;
    this.clDuo = clDuo;
    this.clSingle = clSingle;
    this.groupSelect = groupSelect;
    this.ivPhoto = ivPhoto;
    this.ivResult = ivResult;
    this.ivResultMan = ivResultMan;
    this.ivResultWoman = ivResultWoman;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvUploadMan = tvUploadMan;
    this.tvUploadWoman = tvUploadWoman;
    this.viewBg = viewBg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemAiCreateVideoPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAiCreateVideoPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater. The explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_create_video_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAiCreateVideoPhotoBinding bind(View rootView) {
    // id holds the ID of the view being looked up, reported if it is missing
    int id;
    // Lookups run in the same order as the fields. For example, if tvTip1 and viewBg are both
    // absent, the exception names tvTip1 and viewBg is never searched.
    missingId: {
      id = ResourceIds.bg_img_man;
      // There is no cast, so a view of any type under this ID passes; only its absence fails.
      View bgImgMan = ViewFinder.findChildViewById(ResourceIds.bg_img_man, rootView);
      if (bgImgMan == null) {
        break missingId;
      }

      id = ResourceIds.bg_img_woman;
      View bgImgWoman = ViewFinder.findChildViewById(ResourceIds.bg_img_woman, rootView);
      if (bgImgWoman == null) {
        break missingId;
      }

      id = ResourceIds.clDuo;
      // A view under this ID that is not a ConstraintLayout throws ClassCastException instead of
      // being reported as missing. The same applies to the other typed casts below.
      ConstraintLayout clDuo =
          (ConstraintLayout) ViewFinder.findChildViewById(ResourceIds.clDuo, rootView);
      if (clDuo == null) {
        break missingId;
      }

      id = ResourceIds.clSingle;
      ConstraintLayout clSingle =
          (ConstraintLayout) ViewFinder.findChildViewById(ResourceIds.clSingle, rootView);
      if (clSingle == null) {
        break missingId;
      }

      id = ResourceIds.groupSelect;
      // The cast needs a Group. A view of another type under this ID throws ClassCastException
      // rather than breaking out.
      Group groupSelect = (Group) ViewFinder.findChildViewById(ResourceIds.groupSelect, rootView);
      if (groupSelect == null) {
        break missingId;
      }

      id = ResourceIds.ivPhoto;
      AppCompatImageView ivPhoto =
          (AppCompatImageView) ViewFinder.findChildViewById(ResourceIds.ivPhoto, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = ResourceIds.ivResult;
      AppCompatImageView ivResult =
          (AppCompatImageView) ViewFinder.findChildViewById(ResourceIds.ivResult, rootView);
      if (ivResult == null) {
        break missingId;
      }

      id = ResourceIds.ivResultMan;
      AppCompatImageView ivResultMan =
          (AppCompatImageView) ViewFinder.findChildViewById(ResourceIds.ivResultMan, rootView);
      if (ivResultMan == null) {
        break missingId;
      }

      id = ResourceIds.ivResultWoman;
      AppCompatImageView ivResultWoman =
          (AppCompatImageView) ViewFinder.findChildViewById(ResourceIds.ivResultWoman, rootView);
      if (ivResultWoman == null) {
        break missingId;
      }

      id = ResourceIds.tvSelectPhoto;
      TextView tvSelectPhoto =
          (TextView) ViewFinder.findChildViewById(ResourceIds.tvSelectPhoto, rootView);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = ResourceIds.tvTip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(ResourceIds.tvTip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = ResourceIds.tvTip1;
      TextView tvTip1 = (TextView) ViewFinder.findChildViewById(ResourceIds.tvTip1, rootView);
      if (tvTip1 == null) {
        break missingId;
      }

      id = ResourceIds.tvTip2;
      TextView tvTip2 = (TextView) ViewFinder.findChildViewById(ResourceIds.tvTip2, rootView);
      if (tvTip2 == null) {
        break missingId;
      }

      id = ResourceIds.tvUploadMan;
      TextView tvUploadMan =
          (TextView) ViewFinder.findChildViewById(ResourceIds.tvUploadMan, rootView);
      if (tvUploadMan == null) {
        break missingId;
      }

      id = ResourceIds.tvUploadWoman;
      TextView tvUploadWoman =
          (TextView) ViewFinder.findChildViewById(ResourceIds.tvUploadWoman, rootView);
      if (tvUploadWoman == null) {
        break missingId;
      }

      id = ResourceIds.viewBg;
      // The last lookup, which is also uncast, so only a null result fails here.
      View viewBg = ViewFinder.findChildViewById(ResourceIds.viewBg, rootView);
      if (viewBg == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups are non-null. The root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new ItemAiCreateVideoPhotoBinding((FrameLayout) rootView, bgImgMan, bgImgWoman, clDuo,
          clSingle, groupSelect, ivPhoto, ivResult, ivResultMan, ivResultWoman, tvSelectPhoto,
          tvTip, tvTip1, tvTip2, tvUploadMan, tvUploadWoman, viewBg);
    }
    // Only a break reaches this line, so id holds the ID of the first view in lookup order that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
