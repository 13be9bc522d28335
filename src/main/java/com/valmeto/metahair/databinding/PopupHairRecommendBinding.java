/*
 * Wraps an inflated popup_hair_recommend layout, whose root is a RelativeLayout, and keeps direct
 * references to its thirteen named child views: four icons, four groups, four labels and one
 * background view. Both inflate overloads end in bind. bind resolves every required view from the
 * root in a fixed order and builds the instance only when all of them are present. A missing view
 * stops construction with a NullPointerException that names the absent id, so a binding never
 * exists with a null field. The fields are final and are set once by the private constructor.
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

public final class PopupHairRecommendBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to RelativeLayout, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLikeHair;

  @NonNull
  public final ImageView ivNewerHair;

  @NonNull
  public final ImageView ivUseHair;

  @NonNull
  public final ImageView ivUseRecommend;

  @NonNull
  public final LinearLayout linearLikeHairGroup;

  @NonNull
  public final LinearLayout linearNewerHairGroup;

  @NonNull
  public final LinearLayout linearUseHairGroup;

  @NonNull
  public final LinearLayout linearUseRecommendGroup;

  /**
   * Declared as a plain View, so bind applies no cast here and accepts any view class that carries
   * this id.
   */
  @NonNull
  public final View popupWindowBg;

  @NonNull
  public final TextView tvLikeHair;

  @NonNull
  public final TextView tvNewerHair;

  @NonNull
  public final TextView tvUseHair;

  @NonNull
  public final TextView tvUseRecommend;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private PopupHairRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLikeHair,
      @NonNull ImageView ivNewerHair, @NonNull ImageView ivUseHair,
      @NonNull ImageView ivUseRecommend, @NonNull LinearLayout linearLikeHairGroup,
      @NonNull LinearLayout linearNewerHairGroup, @NonNull LinearLayout linearUseHairGroup,
      @NonNull LinearLayout linearUseRecommendGroup, @NonNull View popupWindowBg,
      @NonNull TextView tvLikeHair, @NonNull TextView tvNewerHair, @NonNull TextView tvUseHair,
      @NonNull TextView tvUseRecommend) {
    this.rootView = rootView;
    this.ivLikeHair = ivLikeHair;
    this.ivNewerHair = ivNewerHair;
    this.ivUseHair = ivUseHair;
    this.ivUseRecommend = ivUseRecommend;
    this.linearLikeHairGroup = linearLikeHairGroup;
    this.linearNewerHairGroup = linearNewerHairGroup;
    this.linearUseHairGroup = linearUseHairGroup;
    this.linearUseRecommendGroup = linearUseRecommendGroup;
    this.popupWindowBg = popupWindowBg;
    this.tvLikeHair = tvLikeHair;
    this.tvNewerHair = tvNewerHair;
    this.tvUseHair = tvUseHair;
    this.tvUseRecommend = tvUseRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The root therefore gets no layout params from a parent,
   * and adding it to a hierarchy is left to the caller.
   */
  @NonNull
  public static PopupHairRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the addView call below runs on parent
   * and a null there throws NullPointerException.
   */
  @NonNull
  public static PopupHairRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that LayoutInflater returns the inflated root rather than
    // parent, while a non-null parent still supplies layout params. bind needs that root, and the
    // view is attached by hand below when asked.
    View root = inflater.inflate(R.layout.popup_hair_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its field's type. A view that has the right id but a different
   * class therefore ends in ClassCastException, not in the missing-view message.
   */
  @NonNull
  public static PopupHairRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break leaves this block and skips the return, so the throw below runs only when a lookup
    // gave null. Example: if iv_like_hair is found but iv_newer_hair is not, id holds
    // iv_newer_hair at the break, that name is reported, and the eleven later ids are never looked
    // up.
    missingId: {
      id = R.id.iv_like_hair;
      ImageView ivLikeHair = (ImageView) o_2.J(id, rootView);
      if (ivLikeHair == null) {
        break missingId;
      }

      id = R.id.iv_newer_hair;
      ImageView ivNewerHair = (ImageView) o_2.J(id, rootView);
      if (ivNewerHair == null) {
        break missingId;
      }

      id = R.id.iv_use_hair;
      ImageView ivUseHair = (ImageView) o_2.J(id, rootView);
      if (ivUseHair == null) {
        break missingId;
      }

      id = R.id.iv_use_recommend;
      ImageView ivUseRecommend = (ImageView) o_2.J(id, rootView);
      if (ivUseRecommend == null) {
        break missingId;
      }

      id = R.id.linear_like_hair_group;
      LinearLayout linearLikeHairGroup = (LinearLayout) o_2.J(id, rootView);
      if (linearLikeHairGroup == null) {
        break missingId;
      }

      id = R.id.linear_newer_hair_group;
      LinearLayout linearNewerHairGroup = (LinearLayout) o_2.J(id, rootView);
      if (linearNewerHairGroup == null) {
        break missingId;
      }

      id = R.id.linear_use_hair_group;
      LinearLayout linearUseHairGroup = (LinearLayout) o_2.J(id, rootView);
      if (linearUseHairGroup == null) {
        break missingId;
      }

      id = R.id.linear_use_recommend_group;
      LinearLayout linearUseRecommendGroup = (LinearLayout) o_2.J(id, rootView);
      if (linearUseRecommendGroup == null) {
        break missingId;
      }

      id = R.id.popup_window_bg;
      View popupWindowBg = o_2.J(id, rootView);
      if (popupWindowBg == null) {
        break missingId;
      }

      id = R.id.tv_like_hair;
      TextView tvLikeHair = (TextView) o_2.J(id, rootView);
      if (tvLikeHair == null) {
        break missingId;
      }

      id = R.id.tv_newer_hair;
      TextView tvNewerHair = (TextView) o_2.J(id, rootView);
      if (tvNewerHair == null) {
        break missingId;
      }

      id = R.id.tv_use_hair;
      TextView tvUseHair = (TextView) o_2.J(id, rootView);
      if (tvUseHair == null) {
        break missingId;
      }

      id = R.id.tv_use_recommend;
      TextView tvUseRecommend = (TextView) o_2.J(id, rootView);
      if (tvUseRecommend == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. The root cast here is where a
      // non-RelativeLayout root fails.
      return new PopupHairRecommendBinding((RelativeLayout) rootView, ivLikeHair, ivNewerHair,
          ivUseHair, ivUseRecommend, linearLikeHairGroup, linearNewerHairGroup, linearUseHairGroup,
          linearUseRecommendGroup, popupWindowBg, tvLikeHair, tvNewerHair, tvUseHair,
          tvUseRecommend);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
