/*
 * Holds the RelativeLayout root of item_guess_viewpager and eight children, among them the
 * ShapeTextView field ivObroDex and the LinearLayout ivLoveGroup. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent and then call bind. bind fetches the
 * children one by one in field order and either returns a binding with every field set or throws a
 * NullPointerException naming the first ID that came back null.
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

import com.valmeto.metahair.widght.ShapeTextView;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGuessViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCreateFigure;

  /**
   * Filled from the R.id.iv_hair_detail view, not from an ID matching the field name.
   */
  @NonNull
  public final ShapeTextView ivObroDex;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final LinearLayout ivLoveGroup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCutNumber;

  @NonNull
  public final TextView tvLoveNumber;

  private ItemGuessViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCreateFigure, @NonNull ShapeTextView ivObroDex,
      @NonNull ImageView ivLove, @NonNull LinearLayout ivLoveGroup, @NonNull TextView tvContent,
      @NonNull TextView tvCutNumber, @NonNull TextView tvLoveNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCreateFigure = ivCreateFigure;
    this.ivObroDex = ivObroDex;
    this.ivLove = ivLove;
    this.ivLoveGroup = ivLoveGroup;
    this.tvContent = tvContent;
    this.tvCutNumber = tvCutNumber;
    this.tvLoveNumber = tvLoveNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; with attachToParent true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_guess_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessViewpagerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // The IDs use underscore names while the fields use camel case, so each lookup is paired with
    // its field by position, not by name.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) o_2.J(R.id.iv_avatar, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_create_figure;
      ImageView ivCreateFigure = (ImageView) o_2.J(R.id.iv_create_figure, rootView);
      if (ivCreateFigure == null) {
        break missingId;
      }

      id = R.id.iv_hair_detail;
      // The ID here is iv_hair_detail, and the result must be a ShapeTextView or the cast throws
      // ClassCastException.
      ShapeTextView ivObroDex = (ShapeTextView) o_2.J(R.id.iv_hair_detail, rootView);
      if (ivObroDex == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = (ImageView) o_2.J(R.id.iv_love, rootView);
      if (ivLove == null) {
        break missingId;
      }

      // ivLoveGroup is cast to LinearLayout, so the view under iv_love_group must be a
      // LinearLayout or a subclass of it.
      id = R.id.iv_love_group;
      LinearLayout ivLoveGroup = (LinearLayout) o_2.J(R.id.iv_love_group, rootView);
      if (ivLoveGroup == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) o_2.J(R.id.tv_content, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // Order decides the error: if the first six views are found and tv_cut_number is null, id
      // holds R.id.tv_cut_number at the break and tv_love_number is never looked up.
      id = R.id.tv_cut_number;
      TextView tvCutNumber = (TextView) o_2.J(R.id.tv_cut_number, rootView);
      if (tvCutNumber == null) {
        break missingId;
      }

      id = R.id.tv_love_number;
      TextView tvLoveNumber = (TextView) o_2.J(R.id.tv_love_number, rootView);
      if (tvLoveNumber == null) {
        break missingId;
      }

      // Reached only with all eight views non-null; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemGuessViewpagerBinding((RelativeLayout) rootView, ivAvatar, ivCreateFigure,
          ivObroDex, ivLove, ivLoveGroup, tvContent, tvCutNumber, tvLoveNumber);
    }
    // getResourceName turns the ID recorded before the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
