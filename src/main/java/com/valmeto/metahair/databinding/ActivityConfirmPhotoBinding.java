/*
 * Gives typed access to the eight views of the activity_confirm_photo layout through the
 * data-binding framework: two ConstraintLayout sections, five ImageViews and one TextView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout, while bind attaches
 * to a view that has already been inflated. The forms without a component argument fill in
 * DataBindingUtil's default component. The class is abstract, so a concrete subclass finds the
 * views and passes them into the constructor that fills the final fields.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysania.metastyle.R;

public abstract class ActivityConfirmPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout LayoutBottom;

  @NonNull
  public final ConstraintLayout LayoutTop;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final ImageView btnUsePhoto;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvRetry;

  /**
   * Stores each view exactly as passed; _localFieldCount goes to the superclass, and the subclass
   * passes 0 because this layout has no observed fields.
   */
  public ActivityConfirmPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout LayoutBottom, ConstraintLayout LayoutTop, ImageView btnBack,
      ImageView btnRetry, ImageView btnUsePhoto, ImageView ivPreview, ImageView ivTip,
      TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutBottom = LayoutBottom;
    this.LayoutTop = LayoutTop;
    this.btnBack = btnBack;
    this.btnRetry = btnRetry;
    this.btnUsePhoto = btnUsePhoto;
    this.ivPreview = ivPreview;
    this.ivTip = ivTip;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static ActivityConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree is detached, so the caller places getRoot()
    // itself, for example as the activity content.
    return ViewDataBinding.<ActivityConfirmPhotoBinding>inflateInternal(inflater, R.layout.activity_confirm_photo, null, false, component);
  }

  @NonNull
  public static ActivityConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root also receives the inflated view as a child; root otherwise
    // only supplies layout params.
    return ViewDataBinding.<ActivityConfirmPhotoBinding>inflateInternal(inflater, R.layout.activity_confirm_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which layout the existing view must come from before the
    // result is cast to this type.
    return (ActivityConfirmPhotoBinding)bind(component, view, R.layout.activity_confirm_photo);
  }
}
