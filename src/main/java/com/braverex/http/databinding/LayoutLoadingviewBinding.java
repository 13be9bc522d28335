/*
 * Binds layout_loadingview: inflate builds the layout and hands its root to bind, which requires
 * the loadingView ProgressBar and wraps it together with the root.
 */
package com.braverex.http.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.braverex.http.R;

/**
 * View binding for layout_loadingview: a FrameLayout root holding the loading ProgressBar.
 */
public final class LayoutLoadingviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  private LayoutLoadingviewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's own root rather than parent,
    // so bind gets the FrameLayout. Adding the root to parent happens only afterwards.
    View root = inflater.inflate(R.layout.layout_loadingview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingviewBinding bind(@NonNull View rootView) {
    int id;
    // A null result for loadingView breaks to the throw. There getResourceName turns the id into a
    // name of the form package:id/loadingView for the message.
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = o_2.J(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LayoutLoadingviewBinding((FrameLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
