/*
 * Gives typed access to the seven views of the title bar layout under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind. bind resolves each view by ID under the root and
 * stops at the first one that is missing. A successful call returns an object that only holds
 * these references, and later code reads them through its public fields.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.sysania.metastyle.R;
import com.sysania.metastyle.R.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class IncludeTitlebarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final AppCompatImageView ivRight;

  public final Space titleBar;

  public final Space topBar;

  public final TextView tvRight;

  public final TextView tvTitle;

  public final View viewLine;

  private IncludeTitlebarBinding(ConstraintLayout rootView, ImageView ivBack,
      AppCompatImageView ivRight, Space titleBar, Space topBar,
      TextView tvRight, TextView tvTitle, View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.topBar = topBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeTitlebarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeTitlebarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, never by the inflater. A null parent is allowed
    // only when attachToParent is false, because addView would otherwise throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeTitlebarBinding bind(View rootView) {
    // id holds the ID of the view being looked up, reported if it is missing
    int id;
    // Views are checked in the order iv_back, ivRight, titleBar, topBar, tvRight, tv_title,
    // viewLine. For example, if both ivRight and viewLine are absent, only ivRight is reported,
    // because the block is left at the first null.
    missingId: {
      id = ResourceIds.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(ResourceIds.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ivRight;
      // The cast requires an AppCompatImageView. A view of another type under this ID throws
      // ClassCastException here instead of being reported as missing.
      AppCompatImageView ivRight =
          (AppCompatImageView) ViewFinder.findChildViewById(ResourceIds.ivRight, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = ResourceIds.titleBar;
      Space titleBar = (Space) ViewFinder.findChildViewById(ResourceIds.titleBar, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = ResourceIds.topBar;
      Space topBar = (Space) ViewFinder.findChildViewById(ResourceIds.topBar, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = ResourceIds.tvRight;
      TextView tvRight = (TextView) ViewFinder.findChildViewById(ResourceIds.tvRight, rootView);
      if (tvRight == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(ResourceIds.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.viewLine;
      // There is no cast, so a view of any type with this ID is accepted.
      View viewLine = ViewFinder.findChildViewById(ResourceIds.viewLine, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has passed.
      return new IncludeTitlebarBinding((ConstraintLayout) rootView, ivBack, ivRight, titleBar,
          topBar, tvRight, tvTitle, viewLine);
    }
    // id still holds the ID from the step that broke out of the block, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
