/*
 * Holds the ConstraintLayout root of item_energy_layout and six children: an ImageView, four
 * TextViews and a plain View for viewLine. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent and call bind. bind looks the children up one at a time in
 * field order and throws at the first one that comes back null, so a caller never gets a partly
 * filled binding.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEnergyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEnergyValue;

  @NonNull
  public final TextView tvQuestTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewLine;

  private ItemEnergyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQuest,
      @NonNull TextView tvDes, @NonNull TextView tvEnergyValue, @NonNull TextView tvQuestTitle,
      @NonNull TextView tvState, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivQuest = ivQuest;
    this.tvDes = tvDes;
    this.tvEnergyValue = tvEnergyValue;
    this.tvQuestTitle = tvQuestTitle;
    this.tvState = tvState;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; the flag alone decides attachment,
    // and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_energy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivQuest;
      // Each lookup result is cast to the field type, so a view of another type under this ID
      // throws ClassCastException rather than the missing-view error.
      ImageView ivQuest = (ImageView) o_2.J(R.id.ivQuest, rootView);
      if (ivQuest == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) o_2.J(R.id.tvDes, rootView);
      if (tvDes == null) {
        break missingId;
      }

      // Order matters for the error message: with ivQuest and tvDes found but tvEnergyValue null,
      // id is R.id.tvEnergyValue at the break and the last three views are never fetched.
      id = R.id.tvEnergyValue;
      TextView tvEnergyValue = (TextView) o_2.J(R.id.tvEnergyValue, rootView);
      if (tvEnergyValue == null) {
        break missingId;
      }

      id = R.id.tvQuestTitle;
      TextView tvQuestTitle = (TextView) o_2.J(R.id.tvQuestTitle, rootView);
      if (tvQuestTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) o_2.J(R.id.tvState, rootView);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is kept as a plain View, so no cast is applied and any view type under this ID is
      // accepted.
      View viewLine = o_2.J(R.id.viewLine, rootView);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemEnergyLayoutBinding((ConstraintLayout) rootView, ivQuest, tvDes, tvEnergyValue,
          tvQuestTitle, tvState, viewLine);
    }
    // Only the break leads here, so id names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
