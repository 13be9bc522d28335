/*
 * Binds the layout_model_empty layout, a ConstraintLayout root with one required TextView,
 * tvEmpty. inflate builds a detached root, adds it to the parent if asked, and hands it to bind.
 * bind returns the binding, or throws when tvEmpty resolves to null.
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

public final class LayoutModelEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  private LayoutModelEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_model_empty, parent, false);
    // A true attachToParent must come with a non-null parent, because addView is called on parent
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModelEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // id is set before the lookup, so a null result leaves it ready for the error message after
    // the block.
    missingId: {
      id = R.ResourceIds.tvEmpty;
      TextView tvEmpty = (TextView) o_2.J(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutModelEmptyBinding((ConstraintLayout) rootView, tvEmpty);
    }
    // With only one lookup, this error path can only report tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
