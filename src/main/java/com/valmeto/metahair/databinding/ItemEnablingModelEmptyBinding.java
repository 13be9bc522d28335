/*
 * Wraps the item_enabling_model_empty layout, whose root is itself a TextView, so the root and
 * tvModelName are the same view object. Both inflate overloads build the view tree and end in
 * bind, and bind can also be called on a root that was inflated elsewhere.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEnablingModelEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvModelName;

  private ItemEnablingModelEmptyBinding(@NonNull TextView rootView,
      @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnablingModelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnablingModelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters from it;
    // adding to the parent is left to the flag below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enabling_model_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnablingModelEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root itself is cast and reused as tvModelName, so a root that
    // is not a TextView fails with ClassCastException.
    TextView tvModelName = (TextView) rootView;

    return new ItemEnablingModelEmptyBinding((TextView) rootView, tvModelName);
  }
}
