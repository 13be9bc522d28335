/*
 * Binds a ConstraintLayout-rooted item layout whose only required child is one TextView. The
 * inflate overloads inflate without attaching, optionally add the root to the parent, and then
 * call bind. bind finds the text view by ID or throws with its resource name.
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

public final class ItemAuthoringTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvModelName;

  private ItemAuthoringTemplateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthoringTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthoringTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is passed to bind and cast
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_authoring_template_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthoringTemplateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // This block has a single lookup, so a break can only mean tvModelName was not found. The
    // exception below then names that ID.
    missingId: {
      id = R.id.tvModelName;
      TextView tvModelName = (TextView) o_2.J(id, rootView);
      if (tvModelName == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root of another type throws ClassCastException
      // rather than the missing-view message.
      return new ItemAuthoringTemplateLayoutBinding((ConstraintLayout) rootView, tvModelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
