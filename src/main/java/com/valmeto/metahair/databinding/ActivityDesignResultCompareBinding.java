/*
 * Binds the activity_design_result_compare layout, whose root is a LinearLayout, exposing four
 * AppCompatImageViews, two TextViews and a plain View as final fields. inflate creates the tree
 * and passes it to bind. bind fetches each view by id in a fixed order and throws
 * NullPointerException naming the first one missing. A binding that bind returns therefore has
 * every field non-null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ActivityDesignResultCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivOriginal;

  @NonNull
  public final AppCompatImageView ivOriginalbg;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatImageView ivResultBg;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View viewLine;

  private ActivityDesignResultCompareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOriginal, @NonNull AppCompatImageView ivOriginalbg,
      @NonNull AppCompatImageView ivResult, @NonNull AppCompatImageView ivResultBg,
      @NonNull TextView tvOriginal, @NonNull TextView tvResult, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivOriginal = ivOriginal;
    this.ivOriginalbg = ivOriginalbg;
    this.ivResult = ivResult;
    this.ivResultBg = ivResultBg;
    this.tvOriginal = tvOriginal;
    this.tvResult = tvResult;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignResultCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignResultCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; the view is added to parent below
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_design_result_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignResultCompareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Seven lookups run in the order ivOriginal, ivOriginalbg, ivResult, ivResultBg, tvOriginal,
    // tvResult, viewLine, and id always holds the one last attempted.
    missingId: {
      id = R.id.ivOriginal;
      AppCompatImageView ivOriginal = (AppCompatImageView) o_2.J(R.id.ivOriginal, rootView);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.ivOriginalbg;
      AppCompatImageView ivOriginalbg = (AppCompatImageView) o_2.J(R.id.ivOriginalbg, rootView);
      if (ivOriginalbg == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = (AppCompatImageView) o_2.J(R.id.ivResult, rootView);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivResultBg;
      AppCompatImageView ivResultBg = (AppCompatImageView) o_2.J(R.id.ivResultBg, rootView);
      if (ivResultBg == null) {
        break missingId;
      }

      id = R.id.tvOriginal;
      TextView tvOriginal = (TextView) o_2.J(R.id.tvOriginal, rootView);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = (TextView) o_2.J(R.id.tvResult, rootView);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast here because the field is a plain View, so a view of any type carrying this id is
      // accepted.
      View viewLine = o_2.J(R.id.viewLine, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so giving the layout a different root type makes this
      // throw ClassCastException.
      return new ActivityDesignResultCompareBinding((LinearLayout) rootView, ivOriginal,
          ivOriginalbg, ivResult, ivResultBg, tvOriginal, tvResult, viewLine);
    }
    // Example: if ivResultBg is missing, the first three lookups succeed, id stays
    // R.id.ivResultBg, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
