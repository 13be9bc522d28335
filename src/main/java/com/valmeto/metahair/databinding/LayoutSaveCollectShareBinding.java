/*
 * Gives typed access to the save, collect and share controls of one inflated layout: a
 * LinearLayout root plus fifteen child views (two ImageViews, two LinearLayouts, ten
 * RelativeLayouts and a TextView). inflate builds the view tree from layout_save_collect_share and
 * hands it to bind. bind resolves every child ID against that tree and calls the private
 * constructor only if all of them resolve. Otherwise it throws a NullPointerException naming the
 * first ID that failed. All fields are final and set once, so a binding stays tied to the single
 * tree it was built from.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSaveCollectShareBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgCollect2;

  @NonNull
  public final LinearLayout llStyleOne;

  @NonNull
  public final LinearLayout llStyleTwo;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlCollect2;

  @NonNull
  public final RelativeLayout rlCompare;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlSave2;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShare2;

  @NonNull
  public final TextView tvTimeAxis;

  private LayoutSaveCollectShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCollect,
      @NonNull ImageView imgCollect2, @NonNull LinearLayout llStyleOne,
      @NonNull LinearLayout llStyleTwo, @NonNull RelativeLayout rlBtn,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlCollect2,
      @NonNull RelativeLayout rlCompare, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlSave, @NonNull RelativeLayout rlSave2,
      @NonNull RelativeLayout rlScore, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlShare2, @NonNull TextView tvTimeAxis) {
    this.rootView = rootView;
    this.imgCollect = imgCollect;
    this.imgCollect2 = imgCollect2;
    this.llStyleOne = llStyleOne;
    this.llStyleTwo = llStyleTwo;
    this.rlBtn = rlBtn;
    this.rlCollect = rlCollect;
    this.rlCollect2 = rlCollect2;
    this.rlCompare = rlCompare;
    this.rlDelete = rlDelete;
    this.rlSave = rlSave;
    this.rlSave2 = rlSave2;
    this.rlScore = rlScore;
    this.rlShare = rlShare;
    this.rlShare2 = rlShare2;
    this.tvTimeAxis = tvTimeAxis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params generated from a parent and is left unattached,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutSaveCollectShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveCollectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs to cast. The parent, when given, still lets the inflater
    // build matching layout params for the root.
    View root = inflater.inflate(R.layout.layout_save_collect_share, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveCollectShareBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, and the labeled block is left at the first
    // null, so after the block id names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.img_collect;
      // Each ID is passed with rootView to o_2.J, and a null result counts as missing. Checks run
      // in field order, so if both rl_save and rl_share are absent, the error names rl_save,
      // because rl_save is checked first.
      ImageView imgCollect = o_2.J(id, rootView);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_collect2;
      ImageView imgCollect2 = o_2.J(id, rootView);
      if (imgCollect2 == null) {
        break missingId;
      }

      id = R.id.ll_style_one;
      LinearLayout llStyleOne = o_2.J(id, rootView);
      if (llStyleOne == null) {
        break missingId;
      }

      id = R.id.ll_style_two;
      LinearLayout llStyleTwo = o_2.J(id, rootView);
      if (llStyleTwo == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = o_2.J(id, rootView);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = o_2.J(id, rootView);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_collect2;
      RelativeLayout rlCollect2 = o_2.J(id, rootView);
      if (rlCollect2 == null) {
        break missingId;
      }

      id = R.id.rlCompare;
      RelativeLayout rlCompare = o_2.J(id, rootView);
      if (rlCompare == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = o_2.J(id, rootView);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = o_2.J(id, rootView);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rl_save2;
      RelativeLayout rlSave2 = o_2.J(id, rootView);
      if (rlSave2 == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = o_2.J(id, rootView);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = o_2.J(id, rootView);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_share2;
      RelativeLayout rlShare2 = o_2.J(id, rootView);
      if (rlShare2 == null) {
        break missingId;
      }

      id = R.id.tv_time_axis;
      TextView tvTimeAxis = o_2.J(id, rootView);
      if (tvTimeAxis == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null. The cast throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new LayoutSaveCollectShareBinding((LinearLayout) rootView, imgCollect, imgCollect2,
          llStyleOne, llStyleTwo, rlBtn, rlCollect, rlCollect2, rlCompare, rlDelete, rlSave,
          rlSave2, rlScore, rlShare, rlShare2, tvTimeAxis);
    }
    // For example, if only rl_score is absent, id equals R.id.rl_score here, and getResourceName
    // turns it into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
