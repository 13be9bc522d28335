/*
 * Binds the dialog_creation_description layout: description, submit and title TextViews under a
 * FrameLayout root, held in final fields. Both inflate overloads inflate the layout and then
 * delegate to bind. bind requires all three views and throws on the first one it cannot obtain,
 * naming it by resource name, so a returned binding is fully populated.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class DialogCreationDescriptionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvDescription;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  private DialogCreationDescriptionBinding(FrameLayout rootView,
      TextView tvDescription, TextView tvSubmit, TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogCreationDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCreationDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // addView then attaches the root only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_creation_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCreationDescriptionBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is tvDescription, tvSubmit, tvTitle. If tvSubmit is missing, id is R.id.tvSubmit at
    // the break, tvTitle is never tried, and the exception names tvSubmit.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = (TextView) o_2.J(R.id.tvDescription, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) o_2.J(R.id.tvSubmit, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root is of another class.
      return new DialogCreationDescriptionBinding((FrameLayout) rootView, tvDescription, tvSubmit,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
