/*
 * Binds a ConstraintLayout-rooted item layout containing two required text views. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and pass it to bind.
 * bind looks up tvCreationStyle and then tvSelectStyle by ID. It constructs the holder only if
 * both exist and otherwise throws NullPointerException naming the first missing one.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCreationStyleTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreationStyle;

  @NonNull
  public final TextView tvSelectStyle;

  private ItemCreationStyleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreationStyle, @NonNull TextView tvSelectStyle) {
    this.rootView = rootView;
    this.tvCreationStyle = tvCreationStyle;
    this.tvSelectStyle = tvSelectStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreationStyleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreationStyleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated ConstraintLayout rather than the
    // parent view.
    View root = inflater.inflate(R.layout.item_creation_style_title, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreationStyleTitleBinding bind(@NonNull View rootView) {
    int id;
    // If tvCreationStyle is missing, id still holds its ID at the break, so the message names it,
    // and tvSelectStyle is not looked up at all.
    missingId: {
      id = R.id.tvCreationStyle;
      TextView tvCreationStyle = (TextView) o_2.J(id, rootView);
      if (tvCreationStyle == null) {
        break missingId;
      }

      id = R.id.tvSelectStyle;
      TextView tvSelectStyle = (TextView) o_2.J(id, rootView);
      if (tvSelectStyle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ItemCreationStyleTitleBinding((ConstraintLayout) rootView, tvCreationStyle,
          tvSelectStyle);
    }
    // This line is reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
