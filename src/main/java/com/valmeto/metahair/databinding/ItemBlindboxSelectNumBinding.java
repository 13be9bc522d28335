/*
 * Binds a LinearLayout-rooted item layout holding two required text views, a divider and a number
 * label. Both inflate overloads inflate without attaching, optionally add the root to the parent,
 * and call bind. bind finds the views by ID in declaration order, builds the holder if both exist,
 * and otherwise throws NullPointerException naming the first missing ID.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBlindboxSelectNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvSelectNum;

  private ItemBlindboxSelectNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDivider,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.tvDivider = tvDivider;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindboxSelectNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindboxSelectNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated LinearLayout, not the parent, is what bind casts.
    View root = inflater.inflate(R.layout.item_blindbox_select_num, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindboxSelectNumBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the right child. If tv_divider is missing,
    // the exception names tv_divider, and tv_select_num is never looked up.
    missingId: {
      id = R.id.tv_divider;
      TextView tvDivider = (TextView) o_2.J(id, rootView);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = (TextView) o_2.J(id, rootView);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a wrong root type throws
      // ClassCastException here.
      return new ItemBlindboxSelectNumBinding((LinearLayout) rootView, tvDivider, tvSelectNum);
    }
    // This line is reached only through a break. The resource name comes out as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
