/*
 * Binds the hair blind-box screen under a RelativeLayout root. It holds a female/male switch
 * layout, an included upload-image section, a top bar, three TextViews and an option wheel.
 * inflate builds the tree and passes it to bind, which checks each child in order and builds a
 * holder only when all are found. The included section is kept as its own
 * LayoutHairUploadImageBinding rather than a plain view, so its inner views are reached through
 * layoutHairUploadImage.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.valmeto.metahair.widght.FemaleMaleLayout;
import com.sysania.metastyle.R;

public final class FragmentHairBlindBoxBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FemaleMaleLayout fmlayout;

  public final LayoutHairUploadImageBinding layoutHairUploadImage;

  public final LinearLayout llHairBlindBoxTop;

  public final TextView tvDesignHair;

  public final TextView tvNumberTip;

  public final TextView tvTip;

  public final OptionWheelLayout wheelOption;

  private FragmentHairBlindBoxBinding(RelativeLayout rootView,
      FemaleMaleLayout fmlayout, LayoutHairUploadImageBinding layoutHairUploadImage,
      LinearLayout llHairBlindBoxTop, TextView tvDesignHair,
      TextView tvNumberTip, TextView tvTip, OptionWheelLayout wheelOption) {
    this.rootView = rootView;
    this.fmlayout = fmlayout;
    this.layoutHairUploadImage = layoutHairUploadImage;
    this.llHairBlindBoxTop = llHairBlindBoxTop;
    this.tvDesignHair = tvDesignHair;
    this.tvNumberTip = tvNumberTip;
    this.tvTip = tvTip;
    this.wheelOption = wheelOption;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentHairBlindBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHairBlindBoxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The root is attached by the addView below, which fails
    // when attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.fragment_hair_blind_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHairBlindBoxBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order fmlayout, upload image, top bar, design text, number tip, tip, wheel decides the
    // reported ID. If both llHairBlindBoxTop and wheelOption are absent, the message names the top
    // bar.
    missingId: {
      id = R.id.fmlayout;
      FemaleMaleLayout fmlayout = (FemaleMaleLayout) o_2.J(R.id.fmlayout, rootView);
      if (fmlayout == null) {
        break missingId;
      }

      id = R.id.layout_hair_upload_image;
      // The included root is kept as a plain View without a cast, since only the nested binding
      // needs its type.
      View layoutHairUploadImage = o_2.J(R.id.layout_hair_upload_image, rootView);
      if (layoutHairUploadImage == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. Any failure inside
      // LayoutHairUploadImageBinding.bind therefore surfaces before a later missing outer view
      // could be reported.
      LayoutHairUploadImageBinding binding_layoutHairUploadImage = LayoutHairUploadImageBinding.bind(layoutHairUploadImage);

      id = R.id.ll_hair_blind_box_top;
      LinearLayout llHairBlindBoxTop = (LinearLayout) o_2.J(R.id.ll_hair_blind_box_top, rootView);
      if (llHairBlindBoxTop == null) {
        break missingId;
      }

      id = R.id.tv_design_hair;
      TextView tvDesignHair = (TextView) o_2.J(R.id.tv_design_hair, rootView);
      if (tvDesignHair == null) {
        break missingId;
      }

      id = R.id.tvNumberTip;
      TextView tvNumberTip = (TextView) o_2.J(R.id.tvNumberTip, rootView);
      if (tvNumberTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) o_2.J(R.id.tvTip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.wheelOption;
      OptionWheelLayout wheelOption = (OptionWheelLayout) o_2.J(R.id.wheelOption, rootView);
      if (wheelOption == null) {
        break missingId;
      }

      return new FragmentHairBlindBoxBinding((RelativeLayout) rootView, fmlayout,
          binding_layoutHairUploadImage, llHairBlindBoxTop, tvDesignHair, tvNumberTip, tvTip,
          wheelOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
