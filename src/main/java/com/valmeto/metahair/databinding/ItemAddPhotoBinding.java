/*
 * Gives typed access to the views of the add photo list item: a frame and three images under a
 * ConstraintLayout root. inflate creates the tree and bind resolves the four children by ID. A
 * missing child aborts with an exception that names it. The result only holds references and adds
 * no behaviour of its own.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.ViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;
import com.sysania.metastyle.R.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemAddPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flAdd;

  public final ImageView ivCover;

  public final ImageView ivDel;

  public final ImageView ivImg;

  private ItemAddPhotoBinding(ConstraintLayout rootView, FrameLayout flAdd,
      ImageView ivCover, ImageView ivDel, ImageView ivImg) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.ivCover = ivCover;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAddPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so a caller that passes true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddPhotoBinding bind(View rootView) {
    // id holds the ID of the view being looked up, reported if it is missing
    int id;
    // The order of checks is flAdd, iv_cover, iv_del, ivImg. If iv_cover is absent, the loop stops
    // there, so iv_del and ivImg are not looked up.
    missingId: {
      id = ResourceIds.flAdd;
      // The cast throws ClassCastException if the view with this ID is not a FrameLayout; that
      // case is not reported as missing.
      FrameLayout flAdd = (FrameLayout) ViewFinder.findChildViewById(ResourceIds.flAdd, rootView);
      if (flAdd == null) {
        break missingId;
      }

      id = ResourceIds.iv_cover;
      ImageView ivCover = (ImageView) ViewFinder.findChildViewById(ResourceIds.iv_cover, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = ResourceIds.iv_del;
      ImageView ivDel = (ImageView) ViewFinder.findChildViewById(ResourceIds.iv_del, rootView);
      if (ivDel == null) {
        break missingId;
      }

      id = ResourceIds.ivImg;
      ImageView ivImg = (ImageView) ViewFinder.findChildViewById(ResourceIds.ivImg, rootView);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found.
      return new ItemAddPhotoBinding((ConstraintLayout) rootView, flAdd, ivCover, ivDel, ivImg);
    }
    // Only a break reaches this line, and id holds the ID of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
