/*
 * Binds btn_back, a layout whose root is itself the back ImageView. No child lookup happens, so
 * btnBack and getRoot return the same object.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class BtnBackBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView btnBack;

  private BtnBackBinding(ImageView rootView, ImageView btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static BtnBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BtnBackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BtnBackBinding bind(View rootView) {
    // This is the only check: a null root throws NullPointerException with the message "rootView"
    // instead of passing through the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to ImageView; a root of any other class throws ClassCastException here.
    ImageView btnBack = (ImageView) rootView;

    return new BtnBackBinding((ImageView) rootView, btnBack);
  }
}
