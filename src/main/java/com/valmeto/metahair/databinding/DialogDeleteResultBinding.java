/*
 * Binds the dialog_delete_result layout: cancel, delete, tip and title TextViews plus a separator
 * held as a plain View, all under a FrameLayout root. Both inflate overloads inflate the layout
 * and then delegate to bind. bind checks the five views in field order and throws a
 * NullPointerException naming the first missing one, so no field of a returned binding is null.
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

public final class DialogDeleteResultBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvCancel;

  public final TextView tvDelete;

  public final TextView tvTip;

  public final TextView tvTitle;

  public final View viewLine;

  private DialogDeleteResultBinding(FrameLayout rootView, TextView tvCancel,
      TextView tvDelete, TextView tvTip, TextView tvTitle,
      View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogDeleteResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDeleteResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only supplies layout params. The root is attached by addView
    // when requested, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_delete_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeleteResultBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is tvCancel, tvDelete, tvTip, tvTitle, viewLine. Example: with tvTip missing, id is
    // R.id.tvTip at the break, and tvTitle and viewLine are skipped.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) o_2.J(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) o_2.J(R.id.tvDelete, rootView);
      if (tvDelete == null) {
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

      id = R.id.viewLine;
      // No cast is applied, so any view class with this id is accepted; only a null result fails.
      View viewLine = o_2.J(R.id.viewLine, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of another class.
      return new DialogDeleteResultBinding((FrameLayout) rootView, tvCancel, tvDelete, tvTip,
          tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
