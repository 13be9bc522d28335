/*
 * Binds the purchase_layout_item_view layout, a LinearLayout root with two icons, three labels and
 * a divider view. The inflate overloads inflate the layout, optionally attach it, and pass the
 * root to bind. bind resolves all six views in declaration order and, at the first absent one,
 * throws a NullPointerException naming its id, so the private constructor only ever receives
 * non-null views.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class PurchaseLayoutItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvItemRight;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Kept as a plain View: bind casts nothing for v_divider, so any view class with that id is
   * accepted.
   */
  @NonNull
  public final View vDivider;

  private PurchaseLayoutItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLeftIcon, @NonNull ImageView ivRightIcon, @NonNull TextView tvFlag,
      @NonNull TextView tvItemRight, @NonNull TextView tvItemTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivItemLeftIcon = ivItemLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvFlag = tvFlag;
    this.tvItemRight = tvItemRight;
    this.tvItemTitle = tvItemTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static PurchaseLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not parent, comes back for bind. parent still
    // shapes its layout params when given.
    View root = inflater.inflate(R.layout.purchase_layout_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type. A wrong class under a listed id gives
   * ClassCastException, not the missing-view message.
   */
  @NonNull
  public static PurchaseLayoutItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if iv_item_left_icon, iv_right_icon and tv_flag resolve but tv_item_right does not,
    // the fourth break skips the return, id holds tv_item_right, and tv_item_title and v_divider
    // are never looked up.
    missingId: {
      id = R.id.iv_item_left_icon;
      ImageView ivItemLeftIcon = (ImageView) o_2.J(id, rootView);
      if (ivItemLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = (ImageView) o_2.J(id, rootView);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = (TextView) o_2.J(id, rootView);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_right;
      TextView tvItemRight = (TextView) o_2.J(id, rootView);
      if (tvItemRight == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = (TextView) o_2.J(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = o_2.J(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups were non-null.
      return new PurchaseLayoutItemViewBinding((LinearLayout) rootView, ivItemLeftIcon, ivRightIcon,
          tvFlag, tvItemRight, tvItemTitle, vDivider);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
