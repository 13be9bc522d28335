/*
 * Gives typed, non-null access to the hairstyle collection detail layout: a LinearLayout root
 * holding two text inputs, three images, an inner LinearLayout and a state TextView. inflate
 * inflates without attaching, attaches the root itself when asked, and passes it to bind. bind
 * looks up the seven child views by id in a fixed order and either returns a complete holder or
 * throws, naming the first id that was not found.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ActivityHairstyleCollectionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so that view must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final TextView tvState;

  private ActivityHairstyleCollectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetail, @NonNull EditText etName, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull LinearLayout llMiddle,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.etName = etName;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llMiddle = llMiddle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairstyleCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairstyleCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind expects. The root is attached
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hairstyle_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairstyleCollectionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // For example, if et_detail, et_name and iv_1 are found but iv_2 is not, the block exits
      // with id equal to R.id.iv_2.
      id = R.id.et_detail;
      EditText etDetail = (EditText) o_2.J(R.id.et_detail, rootView);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) o_2.J(R.id.et_name, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = (ImageView) o_2.J(R.id.iv_1, rootView);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = (ImageView) o_2.J(R.id.iv_2, rootView);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = (ImageView) o_2.J(R.id.iv_3, rootView);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = (LinearLayout) o_2.J(R.id.ll_middle, rootView);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) o_2.J(R.id.tv_state, rootView);
      if (tvState == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeeded.
      return new ActivityHairstyleCollectionDetailBinding((LinearLayout) rootView, etDetail, etName,
          iv1, iv2, iv3, llMiddle, tvState);
    }
    // Converts the id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no holder is ever built with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
