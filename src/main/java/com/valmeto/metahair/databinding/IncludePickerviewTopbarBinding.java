/*
 * Gives typed access to the views of the picker top bar layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the two buttons and the title by ID under
 * that root, and uses the root itself as rlPickerviewBack. The result only holds these references
 * and keeps no other state.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ViewFinder;

import com.sysania.metastyle.R;
import com.sysania.metastyle.R.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class IncludePickerviewTopbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnCancel;

  public final Button btnSubmit;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  public final RelativeLayout rlPickerviewBack;

  public final TextView tvTitle;

  private IncludePickerviewTopbarBinding(RelativeLayout rootView,
      Button btnCancel, Button btnSubmit,
      RelativeLayout rlPickerviewBack, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rlPickerviewBack = rlPickerviewBack;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IncludePickerviewTopbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludePickerviewTopbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. parent still
    // supplies layout parameters, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_pickerview_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludePickerviewTopbarBinding bind(View rootView) {
    // id holds the ID of the view being looked up, reported if it is missing
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = ResourceIds.btnCancel;
      Button btnCancel = (Button) ViewFinder.findChildViewById(ResourceIds.btnCancel, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.btnSubmit;
      Button btnSubmit = (Button) ViewFinder.findChildViewById(ResourceIds.btnSubmit, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is left unchanged; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlPickerviewBack = (RelativeLayout) rootView;

      id = ResourceIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(ResourceIds.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludePickerviewTopbarBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          rlPickerviewBack, tvTitle);
    }
    // Reached only through a break, so the exception names the first view in lookup order that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
