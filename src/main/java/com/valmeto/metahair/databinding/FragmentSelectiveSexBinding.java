/*
 * Binds the fragment_selective_sex layout. inflate builds the tree, and bind resolves two image
 * views, their two mask images and two text views by id under the root. The private constructor
 * keeps these as public final fields, and callers reach the root through getRoot. Lookups run in a
 * fixed order, and the first one that comes back null ends binding with an exception naming that
 * id, so a half-filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class FragmentSelectiveSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectBoy;

  @NonNull
  public final AppCompatImageView ivSelectBoyMask;

  @NonNull
  public final AppCompatImageView ivSelectGirl;

  @NonNull
  public final AppCompatImageView ivSelectGirlMask;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip;

  private FragmentSelectiveSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectBoy, @NonNull AppCompatImageView ivSelectBoyMask,
      @NonNull AppCompatImageView ivSelectGirl, @NonNull AppCompatImageView ivSelectGirlMask,
      @NonNull TextView tvNext, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivSelectBoy = ivSelectBoy;
    this.ivSelectBoyMask = ivSelectBoyMask;
    this.ivSelectGirl = ivSelectGirl;
    this.ivSelectGirlMask = ivSelectGirlMask;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectiveSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectiveSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Because
    // attaching is done by hand afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selective_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectiveSexBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. Every null lookup breaks out to the code
    // that turns the current id into a resource name, and only the path where all six views exist
    // reaches the return.
    missingId: {
      id = R.id.ivSelectBoy;
      AppCompatImageView ivSelectBoy = (AppCompatImageView) o_2.J(id, rootView);
      if (ivSelectBoy == null) {
        break missingId;
      }

      id = R.id.ivSelectBoyMask;
      AppCompatImageView ivSelectBoyMask = (AppCompatImageView) o_2.J(id, rootView);
      if (ivSelectBoyMask == null) {
        break missingId;
      }

      id = R.id.ivSelectGirl;
      AppCompatImageView ivSelectGirl = (AppCompatImageView) o_2.J(id, rootView);
      if (ivSelectGirl == null) {
        break missingId;
      }

      id = R.id.ivSelectGirlMask;
      AppCompatImageView ivSelectGirlMask = (AppCompatImageView) o_2.J(id, rootView);
      if (ivSelectGirlMask == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) o_2.J(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) o_2.J(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. If it is not,
      // this throws ClassCastException rather than the missing-id exception.
      return new FragmentSelectiveSexBinding((ConstraintLayout) rootView, ivSelectBoy,
          ivSelectBoyMask, ivSelectGirl, ivSelectGirlMask, tvNext, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
