/*
 * Gives typed access to the dialog_re_creation layout: a FrameLayout root and four TextViews.
 * inflate creates the layout and calls bind, which checks tvCancel, tvContent, tvReCreation and
 * tvTitle in that order and throws with the first missing ID.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogReCreationBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvCancel;

  public final TextView tvContent;

  public final TextView tvReCreation;

  public final TextView tvTitle;

  private DialogReCreationBinding(FrameLayout rootView, TextView tvCancel,
      TextView tvContent, TextView tvReCreation, TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvReCreation = tvReCreation;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent layout params
   * and stays detached.
   */
  public static DialogReCreationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogReCreationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is left to the addView below, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_re_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogReCreationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) o_2.J(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) o_2.J(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReCreation;
      TextView tvReCreation = (TextView) o_2.J(R.id.tvReCreation, rootView);
      if (tvReCreation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all four checks pass; the arguments follow the constructor's
      // parameter order.
      return new DialogReCreationBinding((FrameLayout) rootView, tvCancel, tvContent, tvReCreation,
          tvTitle);
    }
    // id is assigned before the first possible break, so here it always holds a real view ID for
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
