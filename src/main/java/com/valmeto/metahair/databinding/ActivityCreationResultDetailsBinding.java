/*
 * Binds the activity_creation_result_details layout, a ConstraintLayout root with two
 * AppCompatImageViews, two TextViews and a ViewPager2, into final fields. inflate builds the tree
 * and hands it to bind, which looks up each view by id in a fixed order and stops at the first one
 * missing. getRoot returns the root for use as the screen's content. The constructor is private,
 * so bind is the only way to get an instance.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysania.metastyle.R;

public final class ActivityCreationResultDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager2 vpImage;

  private ActivityCreationResultDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so parent only supplies layout params; the view is
    // added to parent below when requested. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_creation_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every binding goes through bind, so a layout lacking any of the five ids fails here with
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityCreationResultDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.ivLeft;
      AppCompatImageView ivLeft = (AppCompatImageView) o_2.J(R.id.ivLeft, rootView);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = (AppCompatImageView) o_2.J(R.id.ivRight, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) o_2.J(R.id.tvSave, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = (TextView) o_2.J(R.id.tvShare, rootView);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager2 vpImage = (ViewPager2) o_2.J(R.id.vpImage, rootView);
      if (vpImage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast assumes the layout root is
      // a ConstraintLayout, or it throws ClassCastException.
      return new ActivityCreationResultDetailsBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          tvSave, tvShare, vpImage);
    }
    // Example: if tvShare is absent, id here is R.id.tvShare and getResourceName yields its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
