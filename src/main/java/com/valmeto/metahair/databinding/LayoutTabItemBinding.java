/*
 * Gives typed access to one tab item layout: a LinearLayout root holding an AppCompatImageView, an
 * inner LinearLayout and a TextView. inflate builds the tree from layout_tab_item and hands it to
 * bind. bind resolves the three children in order and either returns the binding or throws a
 * NullPointerException naming the first ID it could not resolve.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * The child view whose ID is parent, not a container above this layout, and unrelated to the
   * parent argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tabtext;

  private LayoutTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull LinearLayout parent,
      @NonNull TextView tabtext) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.parent = parent;
    this.tabtext = tabtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the container, reaches bind; attaching,
    // if asked for, is done just below.
    View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelected;
      AppCompatImageView ivSelected = o_2.J(id, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      // Inside bind this local shadows nothing, but it is distinct from the inflate parameter of
      // the same name; it holds the resolved child.
      id = R.id.parent;
      LinearLayout parent = o_2.J(id, rootView);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tabtext;
      TextView tabtext = o_2.J(id, rootView);
      if (tabtext == null) {
        break missingId;
      }

      // All three children were found. The root must be a LinearLayout for the cast to succeed.
      return new LayoutTabItemBinding((LinearLayout) rootView, ivSelected, parent, tabtext);
    }
    // Because the checks run in order, if both parent and tabtext are absent, id here is
    // R.id.parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
