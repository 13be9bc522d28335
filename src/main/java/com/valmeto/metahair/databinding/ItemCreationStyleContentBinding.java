/*
 * Binds a ConstraintLayout-rooted item layout with a photo image view, a selection marker image
 * view and a name text view. Each inflate overload inflates the layout without attaching,
 * optionally adds the root to the parent, and delegates to bind. bind resolves the three children
 * by ID, returns the holder when all are present, and otherwise throws NullPointerException naming
 * the first one missing.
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

public final class ItemCreationStyleContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvStyleName;

  private ItemCreationStyleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatImageView ivSelected,
      @NonNull TextView tvStyleName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivSelected = ivSelected;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreationStyleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreationStyleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is cast to ConstraintLayout
    // in bind.
    View root = inflater.inflate(R.layout.item_creation_style_content, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreationStyleContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivPhoto, ivSelected, tvStyleName, and each one writes id first. If ivSelected is
    // absent, ivPhoto has already resolved, id holds R.id.ivSelected, and tvStyleName is not
    // looked up.
    missingId: {
      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = (AppCompatImageView) o_2.J(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatImageView ivSelected = (AppCompatImageView) o_2.J(id, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvStyleName;
      TextView tvStyleName = (TextView) o_2.J(id, rootView);
      if (tvStyleName == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a wrong root type fails
      // with ClassCastException rather than the missing-view message.
      return new ItemCreationStyleContentBinding((ConstraintLayout) rootView, ivPhoto, ivSelected,
          tvStyleName);
    }
    // This line is reached only through a break. getResourceName turns id into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
