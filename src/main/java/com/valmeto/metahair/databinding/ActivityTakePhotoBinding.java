/*
 * Abstract data-binding type for activity_take_photo that carries eighteen final view fields, from
 * two ConstraintLayout sections to the CameraX PreviewView and a run of TextViews. A subclass
 * supplies views already mapped from the tree through the public constructor. That constructor
 * hands the component, root and observed-field count to ViewDataBinding before storing each view.
 * The static inflate and bind overloads forward with a null component to the deprecated versions,
 * which go through ViewDataBinding and cast the result to this type.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysania.metastyle.R;

public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout LayoutBottom;

  /**
   * In ActivityTakePhotoBindingImpl this field receives bindings[0], the root of the layout, while
   * LayoutBottom receives a child view from slot 11.
   */
  @NonNull
  public final ConstraintLayout LayoutTop;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final AppCompatImageView ivAlbumResult;

  @NonNull
  public final AppCompatImageView ivComplete;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivMaskCamera;

  @NonNull
  public final ImageView ivMeanPerson;

  @NonNull
  public final AppCompatImageView ivResult;

  /**
   * Typed as the CameraX view class, so callers can use its preview API without a cast.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvShoot;

  @NonNull
  public final TextView tvShootingTips;

  @NonNull
  public final TextView tvSubmitHairCut;

  @NonNull
  public final TextView tvSwitchCamera;

  @NonNull
  public final View viewTop;

  /**
   * The view parameters are positional and several share a type (six TextViews, four ImageViews,
   * three AppCompatImageViews). A subclass that passes them in the wrong order still compiles but
   * stores views in the wrong fields.
   */
  public ActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout LayoutBottom, ConstraintLayout LayoutTop, ImageView btnBack,
      FrameLayout flPreview, AppCompatImageView ivAlbumResult, AppCompatImageView ivComplete,
      ImageView ivFrame, ImageView ivMaskCamera, ImageView ivMeanPerson,
      AppCompatImageView ivResult, PreviewView previewView, TextView tvCancel, TextView tvRetake,
      TextView tvShoot, TextView tvShootingTips, TextView tvSubmitHairCut, TextView tvSwitchCamera,
      View viewTop) {
    // Java requires the base constructor to run first, so the view fields are stored only after
    // ViewDataBinding has received the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutBottom = LayoutBottom;
    this.LayoutTop = LayoutTop;
    this.btnBack = btnBack;
    this.flPreview = flPreview;
    this.ivAlbumResult = ivAlbumResult;
    this.ivComplete = ivComplete;
    this.ivFrame = ivFrame;
    this.ivMaskCamera = ivMaskCamera;
    this.ivMeanPerson = ivMeanPerson;
    this.ivResult = ivResult;
    this.previewView = previewView;
    this.tvCancel = tvCancel;
    this.tvRetake = tvRetake;
    this.tvShoot = tvShoot;
    this.tvShootingTips = tvShootingTips;
    this.tvSubmitHairCut = tvSubmitHairCut;
    this.tvSwitchCamera = tvSwitchCamera;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static ActivityTakePhotoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path of this type builds activity_take_photo.
    return (ActivityTakePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_take_photo, root, attachToRoot, component);
  }

  @Deprecated
  @Nullable
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTakePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_take_photo, null, false, component);
  }

  @Deprecated
  @Nullable
  public static ActivityTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakePhotoBinding)ViewDataBinding.bind(component, view, R.layout.activity_take_photo);
  }
}
