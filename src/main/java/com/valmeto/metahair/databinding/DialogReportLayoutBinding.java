/*
 * Binds the dialog_report_layout views: a FrameLayout root with a ConstraintLayout, an EditText, a
 * RecyclerView and five TextViews. inflate produces the root and passes it to bind. bind checks
 * the eight children in field order, casts each to its declared type and throws
 * NullPointerException for the first one missing. The resulting fields are final, so a binding
 * refers to one inflated view tree for its whole life.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogReportLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout clContent;

  /**
   * etReason is the only input field in this layout; this class puts no limit or listener on it.
   */
  public final EditText etReason;

  public final RecyclerView rvType;

  public final TextView tvCancel;

  public final TextView tvNumber;

  public final TextView tvReason;

  public final TextView tvReportType;

  public final TextView tvSubmit;

  /**
   * Nine parameters: the root first, then the children in the same order bind checks them.
   */
  private DialogReportLayoutBinding(FrameLayout rootView,
      ConstraintLayout clContent, EditText etReason,
      RecyclerView rvType, TextView tvCancel, TextView tvNumber,
      TextView tvReason, TextView tvReportType, TextView tvSubmit) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etReason = etReason;
    this.rvType = rvType;
    this.tvCancel = tvCancel;
    this.tvNumber = tvNumber;
    this.tvReason = tvReason;
    this.tvReportType = tvReportType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogReportLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached; it is added to parent only when attachToParent is true,
   * and parent must then be non-null.
   */
  public static DialogReportLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks stop at the first absent ID: with etReason removed from the layout, the message names
   * etReason, and rvType and every later view are never checked.
   */
  public static DialogReportLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) o_2.J(R.id.clContent, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = (EditText) o_2.J(R.id.etReason, rootView);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = (RecyclerView) o_2.J(R.id.rvType, rootView);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) o_2.J(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) o_2.J(R.id.tvNumber, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) o_2.J(R.id.tvReason, rootView);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      TextView tvReportType = (TextView) o_2.J(R.id.tvReportType, rootView);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) o_2.J(R.id.tvSubmit, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only the first three child positions differ in type; the five TextViews are not told apart
      // by type, so their argument order must match the constructor exactly.
      return new DialogReportLayoutBinding((FrameLayout) rootView, clContent, etReason, rvType,
          tvCancel, tvNumber, tvReason, tvReportType, tvSubmit);
    }
    // For the tvSubmit step, the message is "Missing required view with ID: " followed by a
    // resource name ending in :id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
