/*
 * Binds the activity_edittext_info layout into thirteen final view fields under a ConstraintLayout
 * root, including four RelativeLayout rows, a RecyclerView, a SuperTextView from
 * com.coorchice.library and a plain View. inflate builds the tree and passes it to bind, which
 * looks up each view by id in declaration order. The first null lookup ends the sequence and is
 * reported by resource name in a NullPointerException. A binding that bind returns therefore has
 * every field non-null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.sysania.metastyle.R;

public final class ActivityEdittextInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlNike;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SuperTextView stvHeadIcon;

  @NonNull
  public final View titleBarId;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvMyImage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  private ActivityEdittextInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRule, @NonNull LinearLayoutCompat llInfo,
      @NonNull RelativeLayout rlAge, @NonNull RelativeLayout rlNike, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvImage,
      @NonNull SuperTextView stvHeadIcon, @NonNull View titleBarId, @NonNull TextView tvAge,
      @NonNull TextView tvMyImage, @NonNull TextView tvNickName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivRule = ivRule;
    this.llInfo = llInfo;
    this.rlAge = rlAge;
    this.rlNike = rlNike;
    this.rlSex = rlSex;
    this.rlTop = rlTop;
    this.rvImage = rvImage;
    this.stvHeadIcon = stvHeadIcon;
    this.titleBarId = titleBarId;
    this.tvAge = tvAge;
    this.tvMyImage = tvMyImage;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdittextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdittextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only lends layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_edittext_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEdittextInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.ivRule;
      AppCompatImageView ivRule = (AppCompatImageView) o_2.J(R.id.ivRule, rootView);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = (LinearLayoutCompat) o_2.J(R.id.llInfo, rootView);
      if (llInfo == null) {
        break missingId;
      }

      // Field names drop the underscores of the ids: rl_age is stored as rlAge, and the same holds
      // for rl_nike, rl_sex and rl_top below.
      id = R.id.rl_age;
      RelativeLayout rlAge = (RelativeLayout) o_2.J(R.id.rl_age, rootView);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rl_nike;
      RelativeLayout rlNike = (RelativeLayout) o_2.J(R.id.rl_nike, rootView);
      if (rlNike == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = (RelativeLayout) o_2.J(R.id.rl_sex, rootView);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) o_2.J(R.id.rl_top, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = (RecyclerView) o_2.J(R.id.rvImage, rootView);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.stv_head_icon;
      // SuperTextView is cast directly, so the element with stv_head_icon must be that class or a
      // subclass, or the cast throws ClassCastException.
      SuperTextView stvHeadIcon = (SuperTextView) o_2.J(R.id.stv_head_icon, rootView);
      if (stvHeadIcon == null) {
        break missingId;
      }

      id = R.id.titleBarId;
      // titleBarId is kept as a plain View, so no cast applies and any view type with that id
      // passes.
      View titleBarId = o_2.J(R.id.titleBarId, rootView);
      if (titleBarId == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) o_2.J(R.id.tv_age, rootView);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvMyImage;
      TextView tvMyImage = (TextView) o_2.J(R.id.tvMyImage, rootView);
      if (tvMyImage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) o_2.J(R.id.tv_nick_name, rootView);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) o_2.J(R.id.tv_sex, rootView);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the arguments follow the private
      // constructor's parameter order, and the root must be a ConstraintLayout for the cast.
      return new ActivityEdittextInfoBinding((ConstraintLayout) rootView, ivRule, llInfo, rlAge,
          rlNike, rlSex, rlTop, rvImage, stvHeadIcon, titleBarId, tvAge, tvMyImage, tvNickName,
          tvSex);
    }
    // Example: if only tv_sex is missing, all twelve earlier lookups succeed, id ends as
    // R.id.tv_sex, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
