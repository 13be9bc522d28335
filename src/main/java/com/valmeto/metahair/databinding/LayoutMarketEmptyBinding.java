/*
 * Holds typed references to the layout_market_empty layout: a ConstraintLayout root with an
 * AppCompatImageView and three TextViews. Creation goes through inflate, then an optional attach
 * to the parent, then bind. bind resolves ivEmpty, tvClick, tvEmpty and tvTip in that order and
 * stops at the first null with a NullPointerException carrying that id's resource name.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMarketEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTip;

  private LayoutMarketEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull TextView tvClick, @NonNull TextView tvEmpty,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvClick = tvClick;
    this.tvEmpty = tvEmpty;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_market_empty, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added with parent.addView
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each successful lookup falls through to the next; a null jumps past the return to the error
    // path, with id unchanged since that lookup.
    missingId: {
      id = R.ResourceIds.ivEmpty;
      AppCompatImageView ivEmpty = (AppCompatImageView) o_2.J(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.ResourceIds.tvClick;
      TextView tvClick = (TextView) o_2.J(id, rootView);
      if (tvClick == null) {
        break missingId;
      }

      id = R.ResourceIds.tvEmpty;
      TextView tvEmpty = (TextView) o_2.J(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTip;
      TextView tvTip = (TextView) o_2.J(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the unchecked root cast throws
      // ClassCastException for a root of any other type.
      return new LayoutMarketEmptyBinding((ConstraintLayout) rootView, ivEmpty, tvClick, tvEmpty,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
