package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout_error_view: a FrameLayout root with two required TextViews.
 */
public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView statusBtn;

  private LayoutErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView message,
      @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.message = message;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.sysania.metastyle.R, not from the imported R class used for
    // message.
    View root = inflater.inflate(com.sysania.metastyle.R.layout.layout_error_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // This id is taken from the imported R class, while status_btn uses com.sysania.metastyle.R.
      // Both must name views present in the inflated layout.
      id = R.id.message;
      TextView message = (TextView) o_2.J(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = com.sysania.metastyle.R.ResourceIds.status_btn;
      TextView statusBtn = (TextView) o_2.J(id, rootView);
      if (statusBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutErrorViewBinding((FrameLayout) rootView, message, statusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
