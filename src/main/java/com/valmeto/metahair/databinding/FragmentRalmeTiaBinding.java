/*
 * View binding built from the fragment_magic_script layout, whose ConstraintLayout root holds
 * three AppCompatImageViews and four TextViews. Both inflate overloads inflate that layout
 * unattached, attach it by hand when asked, and pass the root to bind. bind resolves the seven
 * children in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id that failed.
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

/**
 * getRoot returns the ConstraintLayout that bind received; each public field is one required child
 * of that root.
 */
public final class FragmentRalmeTiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFreeLight;

  @NonNull
  public final AppCompatImageView ivFreeMode;

  @NonNull
  public final AppCompatImageView ivSimpleMode;

  @NonNull
  public final TextView tvFreeCreation;

  @NonNull
  public final TextView tvNoviceOnly;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private FragmentRalmeTiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFreeLight, @NonNull AppCompatImageView ivFreeMode,
      @NonNull AppCompatImageView ivSimpleMode, @NonNull TextView tvFreeCreation,
      @NonNull TextView tvNoviceOnly, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFreeLight = ivFreeLight;
    this.ivFreeMode = ivFreeMode;
    this.ivSimpleMode = ivSimpleMode;
    this.tvFreeCreation = tvFreeCreation;
    this.tvNoviceOnly = tvNoviceOnly;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalmeTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalmeTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is fragment_magic_script; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_magic_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRalmeTiaBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported: if, for example, ivFreeMode and tvTip are both
    // missing, ivFreeMode is named because it is checked first.
    missingId: {
      id = R.id.ivFreeLight;
      // The result of o_2.J is cast straight to the field type, so a view of another type fails
      // with a ClassCastException rather than the missing-id error.
      AppCompatImageView ivFreeLight = (AppCompatImageView) o_2.J(id, rootView);
      if (ivFreeLight == null) {
        break missingId;
      }

      id = R.id.ivFreeMode;
      AppCompatImageView ivFreeMode = (AppCompatImageView) o_2.J(id, rootView);
      if (ivFreeMode == null) {
        break missingId;
      }

      id = R.id.ivSimpleMode;
      AppCompatImageView ivSimpleMode = (AppCompatImageView) o_2.J(id, rootView);
      if (ivSimpleMode == null) {
        break missingId;
      }

      id = R.id.tvFreeCreation;
      TextView tvFreeCreation = (TextView) o_2.J(id, rootView);
      if (tvFreeCreation == null) {
        break missingId;
      }

      id = R.id.tvNoviceOnly;
      TextView tvNoviceOnly = (TextView) o_2.J(id, rootView);
      if (tvNoviceOnly == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) o_2.J(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root must be a ConstraintLayout
      // for the cast.
      return new FragmentRalmeTiaBinding((ConstraintLayout) rootView, ivFreeLight, ivFreeMode,
          ivSimpleMode, tvFreeCreation, tvNoviceOnly, tvTip, tvTitle);
    }
    // The id still holds the last value assigned before the break, which is the failed lookup's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
