/*
 * Binds mvvm_errorview: inflate builds the layout and hands its root to bind, which requires
 * btn_retry and errorView and keeps them with the FrameLayout root. FragmentBaseListBinding.bind
 * calls this for its included error view.
 */
package com.braverex.http.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.braverex.http.R;

/**
 * View binding for mvvm_errorview: the error panel and its retry button under a FrameLayout root.
 */
public final class MvvmErrorviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout errorView;

  private MvvmErrorviewBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout errorView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvvmErrorviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvvmErrorviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout's root, which bind needs. The
    // root is attached to parent separately, only when asked.
    View root = inflater.inflate(R.layout.mvvm_errorview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvvmErrorviewBinding bind(@NonNull View rootView) {
    int id;
    // btn_retry is checked first, so when both views are absent the message names btn_retry. At
    // the throw, id holds the id whose lookup failed.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = o_2.J(id, rootView);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = o_2.J(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new MvvmErrorviewBinding((FrameLayout) rootView, btnRetry, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
