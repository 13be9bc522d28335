/*
 * Gives typed access to a hair filter popup: a RelativeLayout root with a LinearLayout group,
 * reset and submit ShapeTextViews, a plain background View and a RecyclerView. inflate builds the
 * tree from popup_hair_filter and passes it to bind. bind resolves the five children in a fixed
 * order. It returns a binding only if all five resolve, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeto.metahair.widght.ShapeTextView;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class PopupHairFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout hairFilterGroup;

  @NonNull
  public final ShapeTextView hairFilterReset;

  @NonNull
  public final ShapeTextView hairFilterSubmit;

  /**
   * Typed only as View, so the layout may use any view class for this ID without changing the
   * binding.
   */
  @NonNull
  public final View popupWindowBg;

  @NonNull
  public final RecyclerView rvHairFilter;

  private PopupHairFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout hairFilterGroup, @NonNull ShapeTextView hairFilterReset,
      @NonNull ShapeTextView hairFilterSubmit, @NonNull View popupWindowBg,
      @NonNull RecyclerView rvHairFilter) {
    this.rootView = rootView;
    this.hairFilterGroup = hairFilterGroup;
    this.hairFilterReset = hairFilterReset;
    this.hairFilterSubmit = hairFilterSubmit;
    this.popupWindowBg = popupWindowBg;
    this.rvHairFilter = rvHairFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHairFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHairFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; attachToRoot false keeps the
    // returned view as the RelativeLayout root.
    View root = inflater.inflate(R.layout.popup_hair_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHairFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hairFilterGroup;
      LinearLayout hairFilterGroup = o_2.J(id, rootView);
      if (hairFilterGroup == null) {
        break missingId;
      }

      id = R.id.hairFilter_reset;
      ShapeTextView hairFilterReset = o_2.J(id, rootView);
      if (hairFilterReset == null) {
        break missingId;
      }

      id = R.id.hairFilter_submit;
      ShapeTextView hairFilterSubmit = o_2.J(id, rootView);
      if (hairFilterSubmit == null) {
        break missingId;
      }

      id = R.id.popup_window_bg;
      // The target type is just View, so this check fails only when the ID is absent, not because
      // of the view's class.
      View popupWindowBg = o_2.J(id, rootView);
      if (popupWindowBg == null) {
        break missingId;
      }

      id = R.id.rv_hairFilter;
      RecyclerView rvHairFilter = o_2.J(id, rootView);
      if (rvHairFilter == null) {
        break missingId;
      }

      // Reached only when all five children are non-null. The cast requires a RelativeLayout root.
      return new PopupHairFilterBinding((RelativeLayout) rootView, hairFilterGroup, hairFilterReset,
          hairFilterSubmit, popupWindowBg, rvHairFilter);
    }
    // For example, with rv_hairFilter alone missing, every earlier check passes, id equals
    // R.id.rv_hairFilter, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
