/*
 * Holds the ConstraintLayout root of item_generate_record and three children: ivDesignResult,
 * ivUnRead and tvReclaimedEnergy. inflate builds the tree and calls bind, which fetches the
 * children in that order and either returns a binding with every field set or throws naming the
 * first missing ID. attachToParent is the only path by which the root gets added to a parent.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGenerateRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDesignResult;

  @NonNull
  public final AppCompatImageView ivUnRead;

  @NonNull
  public final TextView tvReclaimedEnergy;

  private ItemGenerateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDesignResult, @NonNull AppCompatImageView ivUnRead,
      @NonNull TextView tvReclaimedEnergy) {
    this.rootView = rootView;
    this.ivDesignResult = ivDesignResult;
    this.ivUnRead = ivUnRead;
    this.tvReclaimedEnergy = tvReclaimedEnergy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching it with attachToParent true
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_generate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateRecordBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivDesignResult;
      ImageView ivDesignResult = (ImageView) o_2.J(R.id.ivDesignResult, rootView);
      if (ivDesignResult == null) {
        break missingId;
      }

      id = R.id.ivUnRead;
      // The cast is to AppCompatImageView, which is narrower than ImageView: a plain ImageView
      // under this ID passes the null check but throws ClassCastException.
      AppCompatImageView ivUnRead = (AppCompatImageView) o_2.J(R.id.ivUnRead, rootView);
      if (ivUnRead == null) {
        break missingId;
      }

      // If ivDesignResult and ivUnRead are found but this lookup is null, the break leaves id as
      // R.id.tvReclaimedEnergy, so that is the name in the error.
      id = R.id.tvReclaimedEnergy;
      TextView tvReclaimedEnergy = (TextView) o_2.J(R.id.tvReclaimedEnergy, rootView);
      if (tvReclaimedEnergy == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemGenerateRecordBinding((ConstraintLayout) rootView, ivDesignResult, ivUnRead,
          tvReclaimedEnergy);
    }
    // getResourceName turns the recorded ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
