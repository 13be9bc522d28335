/*
 * Wraps a RelativeLayout inflated from layout_wheelview_item_bg with no bound child views. inflate
 * builds the tree and bind only checks and casts the root, so getRoot() is the binding's sole
 * content.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutWheelviewItemBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutWheelviewItemBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelviewItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelviewItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wheelview_item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to resolve, the only failures are a null view or a root of the wrong type.
   */
  @NonNull
  public static LayoutWheelviewItemBgBinding bind(@NonNull View rootView) {
    // Null is rejected up front with the message rootView, since no child lookup would otherwise
    // touch the view before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new LayoutWheelviewItemBgBinding((RelativeLayout) rootView);
  }
}
