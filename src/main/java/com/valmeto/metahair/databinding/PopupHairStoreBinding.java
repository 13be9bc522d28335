/*
 * Holds references to the views of the inflated popup_hair_store layout: all, long, middle and
 * short icons, groups and labels, plus a background view, all under a RelativeLayout root. The
 * inflate overloads inflate the layout, optionally attach it, and hand the root to bind. bind
 * checks each of the thirteen views in declaration order and stops at the first absent one with a
 * NullPointerException naming its id. Only a fully resolved set of views reaches the private
 * constructor.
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

public final class PopupHairStoreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It must be a RelativeLayout, because bind casts the passed view
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllHair;

  @NonNull
  public final ImageView ivLongHair;

  @NonNull
  public final ImageView ivMiddleHair;

  @NonNull
  public final ImageView ivShortHair;

  @NonNull
  public final LinearLayout linearAllHairGroup;

  @NonNull
  public final LinearLayout linearLongHairGroup;

  @NonNull
  public final LinearLayout linearMiddleHairGroup;

  @NonNull
  public final LinearLayout linearShortHairGroup;

  /**
   * No cast is applied in bind, so this accepts a view of any class with the popup_window_bg id.
   */
  @NonNull
  public final View popupWindowBg;

  @NonNull
  public final TextView tvAllHair;

  @NonNull
  public final TextView tvLongHair;

  @NonNull
  public final TextView tvMiddleHair;

  @NonNull
  public final TextView tvShortHair;

  /**
   * Only bind calls this, after confirming that none of the arguments is null.
   */
  private PopupHairStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAllHair,
      @NonNull ImageView ivLongHair, @NonNull ImageView ivMiddleHair,
      @NonNull ImageView ivShortHair, @NonNull LinearLayout linearAllHairGroup,
      @NonNull LinearLayout linearLongHairGroup, @NonNull LinearLayout linearMiddleHairGroup,
      @NonNull LinearLayout linearShortHairGroup, @NonNull View popupWindowBg,
      @NonNull TextView tvAllHair, @NonNull TextView tvLongHair, @NonNull TextView tvMiddleHair,
      @NonNull TextView tvShortHair) {
    this.rootView = rootView;
    this.ivAllHair = ivAllHair;
    this.ivLongHair = ivLongHair;
    this.ivMiddleHair = ivMiddleHair;
    this.ivShortHair = ivShortHair;
    this.linearAllHairGroup = linearAllHairGroup;
    this.linearLongHairGroup = linearLongHairGroup;
    this.linearMiddleHairGroup = linearMiddleHairGroup;
    this.linearShortHairGroup = linearShortHairGroup;
    this.popupWindowBg = popupWindowBg;
    this.tvAllHair = tvAllHair;
    this.tvLongHair = tvLongHair;
    this.tvMiddleHair = tvMiddleHair;
    this.tvShortHair = tvShortHair;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the result is
   * detached.
   */
  @NonNull
  public static PopupHairStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the addView call dereferences
   * null.
   */
  @NonNull
  public static PopupHairStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the new root instead of parent. parent,
    // when given, still shapes the root's layout params, and attaching happens afterwards only on
    // request.
    View root = inflater.inflate(R.layout.popup_hair_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A wrong view class under a listed id surfaces as ClassCastException from the casts, separate
   * from the missing-view path.
   */
  @NonNull
  public static PopupHairStoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out past the return to the throw. Example: with iv_all_hair,
    // iv_long_hair and iv_middle_hair present but iv_short_hair absent, the fourth break fires, id
    // still holds iv_short_hair, and that is the name reported.
    missingId: {
      id = R.id.iv_all_hair;
      ImageView ivAllHair = (ImageView) o_2.J(id, rootView);
      if (ivAllHair == null) {
        break missingId;
      }

      id = R.id.iv_long_hair;
      ImageView ivLongHair = (ImageView) o_2.J(id, rootView);
      if (ivLongHair == null) {
        break missingId;
      }

      id = R.id.iv_middle_hair;
      ImageView ivMiddleHair = (ImageView) o_2.J(id, rootView);
      if (ivMiddleHair == null) {
        break missingId;
      }

      id = R.id.iv_short_hair;
      ImageView ivShortHair = (ImageView) o_2.J(id, rootView);
      if (ivShortHair == null) {
        break missingId;
      }

      id = R.id.linear_all_hair_group;
      LinearLayout linearAllHairGroup = (LinearLayout) o_2.J(id, rootView);
      if (linearAllHairGroup == null) {
        break missingId;
      }

      id = R.id.linear_long_hair_group;
      LinearLayout linearLongHairGroup = (LinearLayout) o_2.J(id, rootView);
      if (linearLongHairGroup == null) {
        break missingId;
      }

      id = R.id.linear_middle_hair_group;
      LinearLayout linearMiddleHairGroup = (LinearLayout) o_2.J(id, rootView);
      if (linearMiddleHairGroup == null) {
        break missingId;
      }

      id = R.id.linear_short_hair_group;
      LinearLayout linearShortHairGroup = (LinearLayout) o_2.J(id, rootView);
      if (linearShortHairGroup == null) {
        break missingId;
      }

      id = R.id.popup_window_bg;
      View popupWindowBg = o_2.J(id, rootView);
      if (popupWindowBg == null) {
        break missingId;
      }

      id = R.id.tv_all_hair;
      TextView tvAllHair = (TextView) o_2.J(id, rootView);
      if (tvAllHair == null) {
        break missingId;
      }

      id = R.id.tv_long_hair;
      TextView tvLongHair = (TextView) o_2.J(id, rootView);
      if (tvLongHair == null) {
        break missingId;
      }

      id = R.id.tv_middle_hair;
      TextView tvMiddleHair = (TextView) o_2.J(id, rootView);
      if (tvMiddleHair == null) {
        break missingId;
      }

      id = R.id.tv_short_hair;
      TextView tvShortHair = (TextView) o_2.J(id, rootView);
      if (tvShortHair == null) {
        break missingId;
      }

      // Runs only when every lookup above was non-null. The RelativeLayout cast on the root is
      // checked here.
      return new PopupHairStoreBinding((RelativeLayout) rootView, ivAllHair, ivLongHair,
          ivMiddleHair, ivShortHair, linearAllHairGroup, linearLongHairGroup, linearMiddleHairGroup,
          linearShortHairGroup, popupWindowBg, tvAllHair, tvLongHair, tvMiddleHair, tvShortHair);
    }
    // getResourceName expands the int id into its package:type/entry name so the message reads by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
