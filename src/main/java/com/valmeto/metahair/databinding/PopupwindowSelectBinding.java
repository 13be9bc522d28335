/*
 * Binds the popupwindow_select layout, whose root view is itself a RecyclerView, so the binding
 * needs no child lookups. rvList and the root are the same object, and inflate simply feeds the
 * inflated view to bind.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class PopupwindowSelectBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Both arguments receive the same object from bind.
   */
  private PopupwindowSelectBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookup happens here: the root itself is the list, so rvList is just the root cast to
   * RecyclerView.
   */
  @NonNull
  public static PopupwindowSelectBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this explicit check is the only null guard, and it names the
    // parameter instead of an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails this cast with ClassCastException.
    RecyclerView rvList = (RecyclerView) rootView;

    return new PopupwindowSelectBinding((RecyclerView) rootView, rvList);
  }
}
