/*
 * Declares the data-binding type for fragment_share_app_dialo. It keeps the avatar, background and
 * QR images, the share group container and the nickname text as public final fields, each assigned
 * once in the constructor. All static inflate and bind overloads route to ViewDataBinding's
 * inflateInternal or bind with this one layout id. The object returned is the concrete subclass
 * that fills the fields. Overloads taking a component are deprecated; the rest forward null for
 * it.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysania.metastyle.R;

public abstract class FragmentShareAppDialoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout shareGroup;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameter order must match the order in which the subclass passes its cast slots. Note that
   * ivBg is an AppCompatImageView while the other images are plain ImageView.
   */
  public FragmentShareAppDialoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, AppCompatImageView ivBg, ImageView ivQrCode,
      ConstraintLayout shareGroup, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.shareGroup = shareGroup;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static FragmentShareAppDialoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentShareAppDialoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAppDialoBinding>inflateInternal(inflater, R.layout.fragment_share_app_dialo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareAppDialoBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload with a null component, so the view is inflated
    // without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentShareAppDialoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAppDialoBinding>inflateInternal(inflater, R.layout.fragment_share_app_dialo, null, false, component);
  }

  public static FragmentShareAppDialoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentShareAppDialoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareAppDialoBinding)bind(component, view, R.layout.fragment_share_app_dialo);
  }
}
