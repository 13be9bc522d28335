/*
 * Binds the layout_home_start_design layout, whose ConstraintLayout root holds two TextViews and
 * one untyped View, all required. Both inflate overloads end in bind. bind resolves tvEnergyValue,
 * tvStartDesign and viewEnergy in that order and either returns a complete binding or throws for
 * the first missing one.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutHomeStartDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnergyValue;

  @NonNull
  public final TextView tvStartDesign;

  @NonNull
  public final View viewEnergy;

  private LayoutHomeStartDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEnergyValue, @NonNull TextView tvStartDesign, @NonNull View viewEnergy) {
    this.rootView = rootView;
    this.tvEnergyValue = tvEnergyValue;
    this.tvStartDesign = tvStartDesign;
    this.viewEnergy = viewEnergy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStartDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStartDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root; with a null parent, no
    // parent-derived layout parameters are applied to it.
    View root = inflater.inflate(R.layout.layout_home_start_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStartDesignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ResourceIds.tvEnergyValue;
      TextView tvEnergyValue = (TextView) o_2.J(id, rootView);
      if (tvEnergyValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvStartDesign;
      TextView tvStartDesign = (TextView) o_2.J(id, rootView);
      if (tvStartDesign == null) {
        break missingId;
      }

      id = R.ResourceIds.viewEnergy;
      // viewEnergy is kept as a plain View with no cast, so this lookup fails only on null, never
      // on type.
      View viewEnergy = o_2.J(id, rootView);
      if (viewEnergy == null) {
        break missingId;
      }

      return new LayoutHomeStartDesignBinding((ConstraintLayout) rootView, tvEnergyValue,
          tvStartDesign, viewEnergy);
    }
    // Runs only after a break, with id naming the failed lookup, for example viewEnergy when both
    // TextViews were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
