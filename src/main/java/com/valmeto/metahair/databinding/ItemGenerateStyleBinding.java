/*
 * Wraps the item_generate_style layout, whose root is a TextView, so the root and tvName are one
 * view. The inflate overloads inflate without attaching, optionally add to the parent, then call
 * bind.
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

public final class ItemGenerateStyleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemGenerateStyleBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_generate_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateStyleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root itself is cast and reused as tvName, so a root that is not
    // a TextView throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemGenerateStyleBinding((TextView) rootView, tvName);
  }
}
