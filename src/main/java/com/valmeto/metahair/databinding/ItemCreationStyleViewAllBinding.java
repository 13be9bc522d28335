/*
 * Binds a layout whose root is itself the only view, a TextView exposed both as the root and as
 * tvViewAll. The inflate overloads inflate without attaching, optionally add the result to the
 * parent, and call bind. bind performs no ID lookups at all.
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

public final class ItemCreationStyleViewAllBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * tvViewAll and rootView refer to the same object, because bind assigns both from the root.
   */
  @NonNull
  public final TextView tvViewAll;

  private ItemCreationStyleViewAllBinding(@NonNull TextView rootView,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreationStyleViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreationStyleViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated TextView itself reaches bind instead of the parent.
    View root = inflater.inflate(R.layout.item_creation_style_view_all, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreationStyleViewAllBinding bind(@NonNull View rootView) {
    // There is no lookup to fail here, so the only NullPointerException this method raises is for
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    TextView tvViewAll = (TextView) rootView;

    return new ItemCreationStyleViewAllBinding((TextView) rootView, tvViewAll);
  }
}
