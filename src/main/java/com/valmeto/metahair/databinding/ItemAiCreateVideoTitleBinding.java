/*
 * Gives typed access to the four text views of a title item under a ConstraintLayout root. The
 * inflate overloads create the tree and pass it to bind. bind resolves each text view by ID and
 * stops with a named exception at the first one that is missing. The returned object holds only
 * these references.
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

public final class ItemAiCreateVideoTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvChangeOne;

  public final TextView tvDelete;

  public final TextView tvOptional;

  public final TextView tvTitle;

  private ItemAiCreateVideoTitleBinding(ConstraintLayout rootView,
      TextView tvChangeOne, TextView tvDelete, TextView tvOptional,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvChangeOne = tvChangeOne;
    this.tvDelete = tvDelete;
    this.tvOptional = tvOptional;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAiCreateVideoTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAiCreateVideoTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_create_video_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAiCreateVideoTitleBinding bind(View rootView) {
    // id holds the ID of the view being looked up, reported if it is missing
    int id;
    // Checks run in the order tvChangeOne, tvDelete, tvOptional, tvTitle. If tvDelete is absent,
    // the exception names it, and tvOptional and tvTitle are not looked up.
    missingId: {
      id = ResourceIds.tvChangeOne;
      // A view under this ID that is not a TextView throws ClassCastException here rather than
      // being reported as missing.
      TextView tvChangeOne =
          (TextView) ViewFinder.findChildViewById(ResourceIds.tvChangeOne, rootView);
      if (tvChangeOne == null) {
        break missingId;
      }

      id = ResourceIds.tvDelete;
      TextView tvDelete = (TextView) ViewFinder.findChildViewById(ResourceIds.tvDelete, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = ResourceIds.tvOptional;
      TextView tvOptional =
          (TextView) ViewFinder.findChildViewById(ResourceIds.tvOptional, rootView);
      if (tvOptional == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(ResourceIds.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // All four text views were found. The root cast still requires a ConstraintLayout.
      return new ItemAiCreateVideoTitleBinding((ConstraintLayout) rootView, tvChangeOne, tvDelete,
          tvOptional, tvTitle);
    }
    // id holds the ID of the failing lookup, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
