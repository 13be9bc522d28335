/*
 * Gives typed access to the four text views of the work function layout under a ConstraintLayout
 * root. The inflate overloads create the tree, and bind looks up every required view by ID.
 * Construction fails fast with a named exception when any of these views is absent. The returned
 * object only holds references, so callers read and change the views through its fields.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;
import com.sysania.metastyle.R.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class IncludeWorkFunctionLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView ivPublishWorks;

  public final TextView tvAgain;

  public final TextView tvSave;

  public final TextView tvShare;

  private IncludeWorkFunctionLayoutBinding(ConstraintLayout rootView,
      TextView ivPublishWorks, TextView tvAgain, TextView tvSave,
      TextView tvShare) {
    this.rootView = rootView;
    this.ivPublishWorks = ivPublishWorks;
    this.tvAgain = tvAgain;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeWorkFunctionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeWorkFunctionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent is used only for layout parameters until the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_work_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeWorkFunctionLayoutBinding bind(View rootView) {
    // id holds the ID of the view being looked up, reported if it is missing
    int id;
    // Lookups run in the order ivPublishWorks, tvAgain, tvSave, tvShare. The first null breaks out
    // with id set to that view's ID, and later views are not checked.
    missingId: {
      id = ResourceIds.ivPublishWorks;
      TextView ivPublishWorks =
          (TextView) ViewFinder.findChildViewById(ResourceIds.ivPublishWorks, rootView);
      if (ivPublishWorks == null) {
        break missingId;
      }

      id = ResourceIds.tvAgain;
      TextView tvAgain = (TextView) ViewFinder.findChildViewById(ResourceIds.tvAgain, rootView);
      if (tvAgain == null) {
        break missingId;
      }

      id = ResourceIds.tvSave;
      TextView tvSave = (TextView) ViewFinder.findChildViewById(ResourceIds.tvSave, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = ResourceIds.tvShare;
      TextView tvShare = (TextView) ViewFinder.findChildViewById(ResourceIds.tvShare, rootView);
      if (tvShare == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new IncludeWorkFunctionLayoutBinding((ConstraintLayout) rootView, ivPublishWorks,
          tvAgain, tvSave, tvShare);
    }
    // The message gives the resource name of the first missing view, not every view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
