/*
 * Holds the FrameLayout root of one list-item layout and its two image views and three text views
 * as final fields. Both inflate overloads and outside callers end in bind. bind looks up each
 * child by ID and builds the holder only if every lookup finds a view. Otherwise it throws and
 * names the missing child.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAiCreationFailOrInCreationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCreationState;

  @NonNull
  public final AppCompatImageView ivUnRead;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvPicNumber;

  @NonNull
  public final TextView tvTips;

  private ItemAiCreationFailOrInCreationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCreationState, @NonNull AppCompatImageView ivUnRead,
      @NonNull TextView tvModelName, @NonNull TextView tvPicNumber, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivCreationState = ivCreationState;
    this.ivUnRead = ivUnRead;
    this.tvModelName = tvModelName;
    this.tvPicNumber = tvPicNumber;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCreationFailOrInCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCreationFailOrInCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and the inflated root
    // itself is returned. Passing true would return the parent instead, and the FrameLayout cast
    // in bind would then fail.
    View root = inflater.inflate(R.layout.item_ai_creation_fail_or_in_creation, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCreationFailOrInCreationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // child that was not found. For example, if tvModelName is absent, both image lookups pass, id
    // holds R.id.tvModelName, and control skips the return and reaches the throw.
    missingId: {
      id = R.id.ivCreationState;
      AppCompatImageView ivCreationState = (AppCompatImageView) o_2.J(id, rootView);
      if (ivCreationState == null) {
        break missingId;
      }

      id = R.id.ivUnRead;
      AppCompatImageView ivUnRead = (AppCompatImageView) o_2.J(id, rootView);
      if (ivUnRead == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = (TextView) o_2.J(id, rootView);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvPicNumber;
      TextView tvPicNumber = (TextView) o_2.J(id, rootView);
      if (tvPicNumber == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) o_2.J(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a FrameLayout
      // then fails with ClassCastException, not with the missing-view message.
      return new ItemAiCreationFailOrInCreationBinding((FrameLayout) rootView, ivCreationState,
          ivUnRead, tvModelName, tvPicNumber, tvTips);
    }
    // This line is reached only through a break. getResourceName gives the full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
