/*
 * Holds the ConstraintLayout root of item_energy_detail and three TextView children: tvDate,
 * tvEnergyValue and tvTitle. inflate builds the tree and hands it to bind, which fetches the
 * children in a fixed order and stops at the first null, so a returned binding always has all four
 * fields set. The root is never attached by the inflater itself; that happens only through the
 * attachToParent flag.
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

public final class ItemEnergyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnergyValue;

  @NonNull
  public final TextView tvTitle;

  private ItemEnergyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvEnergyValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEnergyValue = tvEnergyValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_energy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = (TextView) o_2.J(R.id.tvDate, rootView);
      if (tvDate == null) {
        break missingId;
      }

      // id is updated before each lookup so it always matches the view that failed: if tvDate is
      // found but tvEnergyValue is null, the error names tvEnergyValue and tvTitle is never looked
      // up.
      id = R.id.tvEnergyValue;
      TextView tvEnergyValue = (TextView) o_2.J(R.id.tvEnergyValue, rootView);
      if (tvEnergyValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups gave non-null views; the root must be a
      // ConstraintLayout or the cast throws.
      return new ItemEnergyDetailBinding((ConstraintLayout) rootView, tvDate, tvEnergyValue,
          tvTitle);
    }
    // getResourceName converts the last recorded ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
