/*
 * Binds the fragment_selective_quantity layout to typed fields. inflate builds the view tree, then
 * bind looks up the list and two text views by id under the root, and the private constructor
 * stores them once all three are found. getRoot returns the ConstraintLayout root for the caller
 * to attach or hand back from a fragment. A missing view stops binding with an exception naming
 * that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class FragmentSelectiveQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQuantity;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQuantityTip;

  private FragmentSelectiveQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQuantity, @NonNull TextView tvNext,
      @NonNull TextView tvQuantityTip) {
    this.rootView = rootView;
    this.rvQuantity = rvQuantity;
    this.tvNext = tvNext;
    this.tvQuantityTip = tvQuantityTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectiveQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectiveQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can set the root's layout params. Attaching is
    // done separately below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_selective_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectiveQuantityBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a lookup yields null it still holds the id that
    // failed. For example, if rvQuantity is found but tvNext is not, the message names tvNext.
    missingId: {
      id = R.id.rvQuantity;
      RecyclerView rvQuantity = (RecyclerView) o_2.J(id, rootView);
      if (rvQuantity == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) o_2.J(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvQuantityTip;
      TextView tvQuantityTip = (TextView) o_2.J(id, rootView);
      if (tvQuantityTip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentSelectiveQuantityBinding((ConstraintLayout) rootView, rvQuantity, tvNext,
          tvQuantityTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
