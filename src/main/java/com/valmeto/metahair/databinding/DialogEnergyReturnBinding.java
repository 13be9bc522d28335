/*
 * Binds the dialog_energy_return layout: submit, tip, title and value TextViews and a plain View
 * separator under a FrameLayout root. Both inflate overloads inflate the layout and delegate to
 * bind. bind requires all five views and throws a NullPointerException naming the first one it
 * cannot obtain, so a returned binding never holds a null view.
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

public final class DialogEnergyReturnBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvSubmit;

  public final TextView tvTip;

  public final TextView tvTitle;

  public final TextView tvValue;

  public final View viewLine;

  private DialogEnergyReturnBinding(FrameLayout rootView, TextView tvSubmit,
      TextView tvTip, TextView tvTitle, TextView tvValue,
      View viewLine) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogEnergyReturnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEnergyReturnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params. addView
    // attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_energy_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEnergyReturnBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is tvSubmit, tvTip, tvTitle, tvValue, viewLine. Example: if tvValue is missing, id is
    // R.id.tvValue at the break, and viewLine is never tried.
    missingId: {
      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) o_2.J(R.id.tvSubmit, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) o_2.J(R.id.tvTip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) o_2.J(R.id.tvValue, rootView);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast is applied, so the separator may be any view class; only a null result counts as
      // missing.
      View viewLine = o_2.J(R.id.viewLine, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a FrameLayout.
      return new DialogEnergyReturnBinding((FrameLayout) rootView, tvSubmit, tvTip, tvTitle,
          tvValue, viewLine);
    }
    // The recorded id becomes a resource name of the form package:id/entry, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
