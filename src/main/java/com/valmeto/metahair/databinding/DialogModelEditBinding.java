/*
 * Wraps the dialog_model_edit layout: the FrameLayout root, an EditText and three TextViews.
 * inflate creates the views and bind assigns them to fields in the order etName, tvCancel,
 * tvSaveModelName, tvTitle. A null at any step ends the chain and raises NullPointerException
 * naming that ID.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogModelEditBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * bind casts the result for R.id.etName to EditText, so a view of another type with that ID
   * throws ClassCastException before the null check is reached.
   */
  public final EditText etName;

  public final TextView tvCancel;

  public final TextView tvSaveModelName;

  public final TextView tvTitle;

  private DialogModelEditBinding(FrameLayout rootView, EditText etName,
      TextView tvCancel, TextView tvSaveModelName, TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvSaveModelName = tvSaveModelName;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The result is not attached to any parent; the caller places getRoot() where it is needed.
   */
  public static DialogModelEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogModelEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_model_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the fresh root whether or not it was attached, so both paths go through the
    // same checks.
    return bind(root);
  }

  public static DialogModelEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = (EditText) o_2.J(R.id.etName, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) o_2.J(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSaveModelName;
      TextView tvSaveModelName = (TextView) o_2.J(R.id.tvSaveModelName, rootView);
      if (tvSaveModelName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor is private and this is its only call, so each child field is set only
      // after its null check has passed.
      return new DialogModelEditBinding((FrameLayout) rootView, etName, tvCancel, tvSaveModelName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
