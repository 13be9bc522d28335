/*
 * Holds typed references to the generate screen's views under a LinearLayout root. These include
 * background views for two images and for a single image, clear, generate and switch controls, a
 * text input, a constraint Group, four image views, single- and two-image containers, two lists
 * and several text views. inflate builds the layout without letting the inflater attach it,
 * attaches it through addView only when asked, and passes the root to bind. bind looks up the
 * twenty-three children one after another and leaves the labelled block at the first one not
 * found, reporting that id by resource name. Otherwise it passes them all to the private
 * constructor in field order.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityGenerateBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind applies no cast and any view class under bg_img_man is accepted;
   * bgImgWoman and bgSingleImg work the same way.
   */
  public final View bgImgMan;

  public final View bgImgWoman;

  public final View bgSingleImg;

  /**
   * An AppCompatImageView despite its button-like name; bind casts to that type and throws
   * ClassCastException if the layout uses another view class.
   */
  public final AppCompatImageView btnClearBless;

  public final TextView btnClearImg;

  public final TextView btnGenerate;

  public final TextView btnSwitchBless;

  public final EditText etBless;

  /**
   * A ConstraintLayout Group, which is itself a View, so it is found by id like the other children
   * and needs an id in the layout just as the visible views do.
   */
  public final Group groupSingleImg;

  public final AppCompatImageView ivPhoto;

  public final AppCompatImageView ivResultMan;

  public final AppCompatImageView ivResultSingle;

  public final AppCompatImageView ivResultWoman;

  public final ConstraintLayout layoutSingleImg;

  public final ConstraintLayout layoutTwoImg;

  public final RecyclerView recyclerViewGender;

  public final RecyclerView recyclerViewStyle;

  public final TextView tvOptionalImg;

  public final TextView tvSelectPhoto;

  public final TextView tvTip;

  public final TextView tvTip1;

  public final TextView tvUploadMan;

  public final TextView tvUploadWoman;

  /**
   * Private: instances come only from bind, after every argument has been checked non-null, so
   * callers can use every field without null checks.
   */
  private ActivityGenerateBinding(LinearLayout rootView, View bgImgMan, View bgImgWoman,
      View bgSingleImg, AppCompatImageView btnClearBless, TextView btnClearImg,
      TextView btnGenerate, TextView btnSwitchBless, EditText etBless, Group groupSingleImg,
      AppCompatImageView ivPhoto, AppCompatImageView ivResultMan, AppCompatImageView ivResultSingle,
      AppCompatImageView ivResultWoman, ConstraintLayout layoutSingleImg,
      ConstraintLayout layoutTwoImg, RecyclerView recyclerViewGender,
      RecyclerView recyclerViewStyle, TextView tvOptionalImg, TextView tvSelectPhoto,
      TextView tvTip, TextView tvTip1, TextView tvUploadMan, TextView tvUploadWoman) {
    this.rootView = rootView;
    this.bgImgMan = bgImgMan;
    this.bgImgWoman = bgImgWoman;
    this.bgSingleImg = bgSingleImg;
    this.btnClearBless = btnClearBless;
    this.btnClearImg = btnClearImg;
    this.btnGenerate = btnGenerate;
    this.btnSwitchBless = btnSwitchBless;
    this.etBless = etBless;
    this.groupSingleImg = groupSingleImg;
    this.ivPhoto = ivPhoto;
    this.ivResultMan = ivResultMan;
    this.ivResultSingle = ivResultSingle;
    this.ivResultWoman = ivResultWoman;
    this.layoutSingleImg = layoutSingleImg;
    this.layoutTwoImg = layoutTwoImg;
    this.recyclerViewGender = recyclerViewGender;
    this.recyclerViewStyle = recyclerViewStyle;
    this.tvOptionalImg = tvOptionalImg;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvUploadMan = tvUploadMan;
    this.tvUploadWoman = tvUploadWoman;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGenerateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGenerateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is needed here because the attach decision is made in the next step; a true
    // attachToParent with a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGenerateBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // With twenty-three sequential checks, the reported id is always the first missing one in this
    // order. For example, if both tvTip and tvUploadWoman are absent, the block is left at tvTip's
    // check and tvTip1 onward are never looked up.
    missingId: {
      // Each step assigns id and passes the same constant to the lookup. If the two ever differ, a
      // failure would be reported under the wrong view's name.
      id = R.ResourceIds.bg_img_man;
      View bgImgMan = o_2.J(R.ResourceIds.bg_img_man, rootView);
      if (bgImgMan == null) {
        break missingId;
      }

      id = R.ResourceIds.bg_img_woman;
      View bgImgWoman = o_2.J(R.ResourceIds.bg_img_woman, rootView);
      if (bgImgWoman == null) {
        break missingId;
      }

      id = R.ResourceIds.bg_single_img;
      View bgSingleImg = o_2.J(R.ResourceIds.bg_single_img, rootView);
      if (bgSingleImg == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_clear_bless;
      AppCompatImageView btnClearBless = (AppCompatImageView) o_2.J(R.ResourceIds.btn_clear_bless, rootView);
      if (btnClearBless == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_clear_img;
      TextView btnClearImg = (TextView) o_2.J(R.ResourceIds.btn_clear_img, rootView);
      if (btnClearImg == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_generate;
      TextView btnGenerate = (TextView) o_2.J(R.ResourceIds.btn_generate, rootView);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_switch_bless;
      TextView btnSwitchBless = (TextView) o_2.J(R.ResourceIds.btn_switch_bless, rootView);
      if (btnSwitchBless == null) {
        break missingId;
      }

      id = R.ResourceIds.etBless;
      EditText etBless = (EditText) o_2.J(R.ResourceIds.etBless, rootView);
      if (etBless == null) {
        break missingId;
      }

      id = R.ResourceIds.group_single_img;
      // Cast to the constraintlayout Group class; a view of another class under this id throws
      // ClassCastException here rather than reaching the null check.
      Group groupSingleImg = (Group) o_2.J(R.ResourceIds.group_single_img, rootView);
      if (groupSingleImg == null) {
        break missingId;
      }

      id = R.ResourceIds.ivPhoto;
      AppCompatImageView ivPhoto = (AppCompatImageView) o_2.J(R.ResourceIds.ivPhoto, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.ResourceIds.ivResultMan;
      AppCompatImageView ivResultMan = (AppCompatImageView) o_2.J(R.ResourceIds.ivResultMan, rootView);
      if (ivResultMan == null) {
        break missingId;
      }

      id = R.ResourceIds.ivResultSingle;
      AppCompatImageView ivResultSingle = (AppCompatImageView) o_2.J(R.ResourceIds.ivResultSingle, rootView);
      if (ivResultSingle == null) {
        break missingId;
      }

      id = R.ResourceIds.ivResultWoman;
      AppCompatImageView ivResultWoman = (AppCompatImageView) o_2.J(R.ResourceIds.ivResultWoman, rootView);
      if (ivResultWoman == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_single_img;
      ConstraintLayout layoutSingleImg = (ConstraintLayout) o_2.J(R.ResourceIds.layout_single_img, rootView);
      if (layoutSingleImg == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_two_img;
      ConstraintLayout layoutTwoImg = (ConstraintLayout) o_2.J(R.ResourceIds.layout_two_img, rootView);
      if (layoutTwoImg == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerView_gender;
      RecyclerView recyclerViewGender = (RecyclerView) o_2.J(R.ResourceIds.recyclerView_gender, rootView);
      if (recyclerViewGender == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerView_style;
      RecyclerView recyclerViewStyle = (RecyclerView) o_2.J(R.ResourceIds.recyclerView_style, rootView);
      if (recyclerViewStyle == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_optional_img;
      TextView tvOptionalImg = (TextView) o_2.J(R.ResourceIds.tv_optional_img, rootView);
      if (tvOptionalImg == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSelectPhoto;
      TextView tvSelectPhoto = (TextView) o_2.J(R.ResourceIds.tvSelectPhoto, rootView);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTip;
      TextView tvTip = (TextView) o_2.J(R.ResourceIds.tvTip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTip1;
      TextView tvTip1 = (TextView) o_2.J(R.ResourceIds.tvTip1, rootView);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUploadMan;
      TextView tvUploadMan = (TextView) o_2.J(R.ResourceIds.tvUploadMan, rootView);
      if (tvUploadMan == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUploadWoman;
      TextView tvUploadWoman = (TextView) o_2.J(R.ResourceIds.tvUploadWoman, rootView);
      if (tvUploadWoman == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all children are found, so a wrong root type
      // shows up as ClassCastException only when every child lookup succeeds.
      return new ActivityGenerateBinding((LinearLayout) rootView, bgImgMan, bgImgWoman, bgSingleImg,
          btnClearBless, btnClearImg, btnGenerate, btnSwitchBless, etBless, groupSingleImg, ivPhoto,
          ivResultMan, ivResultSingle, ivResultWoman, layoutSingleImg, layoutTwoImg,
          recyclerViewGender, recyclerViewStyle, tvOptionalImg, tvSelectPhoto, tvTip, tvTip1,
          tvUploadMan, tvUploadWoman);
    }
    // Reached only through a break; getResourceName maps the stored int back to the layout's id
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
