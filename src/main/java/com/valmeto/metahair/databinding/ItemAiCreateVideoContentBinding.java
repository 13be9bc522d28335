/*
 * Gives typed access to a small list item with a selection image and a name text under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind resolves both
 * children by ID and rejects a tree that lacks either one. The object only holds references.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;
import com.sysania.metastyle.R.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemAiCreateVideoContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivSelected;

  public final TextView tvName;

  private ItemAiCreateVideoContentBinding(ConstraintLayout rootView,
      AppCompatImageView ivSelected, TextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAiCreateVideoContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAiCreateVideoContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does that when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ai_create_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAiCreateVideoContentBinding bind(View rootView) {
    // id holds the ID of the view being looked up, reported if it is missing
    int id;
    // ivSelected is checked before tvName. If both are absent, the exception names ivSelected.
    missingId: {
      id = ResourceIds.ivSelected;
      // This lookup must return an AppCompatImageView, or the cast throws ClassCastException.
      AppCompatImageView ivSelected =
          (AppCompatImageView) ViewFinder.findChildViewById(ResourceIds.ivSelected, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = ResourceIds.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(ResourceIds.tvName, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAiCreateVideoContentBinding((ConstraintLayout) rootView, ivSelected, tvName);
    }
    // id was set just before the lookup that failed, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
