/*
 * Binds the dialog_customer_service layout: a close AppCompatImageView and a title TextView under
 * a FrameLayout root. Both inflate overloads inflate the layout and then hand the root to bind.
 * bind requires both views and throws a NullPointerException naming the first one it cannot
 * obtain.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class DialogCustomerServiceBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView ivClose;

  public final TextView tvTitle;

  private DialogCustomerServiceBinding(FrameLayout rootView,
      AppCompatImageView ivClose, TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogCustomerServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCustomerServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the parent only lends layout params. addView attaches when
    // requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCustomerServiceBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ivClose is tried first: if it is missing, the break leaves id as R.id.ivClose and tvTitle is
    // never looked up, even if it exists.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) o_2.J(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogCustomerServiceBinding((FrameLayout) rootView, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
