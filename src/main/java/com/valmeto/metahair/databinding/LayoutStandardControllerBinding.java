/*
 * Gives typed access to a FrameLayout whose only bound child is a ProgressBar with ID loading.
 * inflate builds the tree and calls bind, which returns a binding or throws a NullPointerException
 * naming the missing ID.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.luck.picture.lib.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutStandardControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  private LayoutStandardControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the fully qualified app R class, while the ID in bind comes from the
    // imported R, so the two constants are resolved from different R classes.
    View root = inflater.inflate(com.sysania.metastyle.R.layout.layout_standard_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result means the tree has no view with this ID, and control jumps to the exception
      // below.
      id = R.id.loading;
      ProgressBar loading = o_2.J(id, rootView);
      if (loading == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutStandardControllerBinding((FrameLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
