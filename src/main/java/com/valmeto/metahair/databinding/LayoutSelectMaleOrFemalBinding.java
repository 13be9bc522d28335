/*
 * Gives typed access to a male/female picker layout: a LinearLayout root plus an ImageView, a
 * LinearLayout and a TextView for each of the two options. inflate builds the tree from
 * layout_select_male_or_femal and passes it to bind. bind resolves all six child IDs and builds
 * the binding only when none is null; otherwise it throws a NullPointerException with the missing
 * ID's resource name.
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

public final class LayoutSelectMaleOrFemalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * Only bind calls this, once all six views are resolved, so no field is ever null.
   */
  private LayoutSelectMaleOrFemalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFemale, @NonNull ImageView imgMale, @NonNull LinearLayout llFemale,
      @NonNull LinearLayout llMale, @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectMaleOrFemalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMaleOrFemalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind expects.
    // Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_select_male_or_femal, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMaleOrFemalBinding bind(@NonNull View rootView) {
    int id;
    // The female views are checked before the male ones, so when views of both sides are missing,
    // the exception names img_female.
    missingId: {
      id = R.id.img_female;
      ImageView imgFemale = o_2.J(id, rootView);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = o_2.J(id, rootView);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = o_2.J(id, rootView);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = o_2.J(id, rootView);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = o_2.J(id, rootView);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = o_2.J(id, rootView);
      if (tvMale == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSelectMaleOrFemalBinding((LinearLayout) rootView, imgFemale, imgMale,
          llFemale, llMale, tvFemale, tvMale);
    }
    // id still holds the ID whose lookup returned null, because the break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
