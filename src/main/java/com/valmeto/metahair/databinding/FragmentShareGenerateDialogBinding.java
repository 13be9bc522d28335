/*
 * Declares the data-binding type for fragment_share_generate_dialog. Its fields are the avatar,
 * background, hairstyle and QR images, the share group container and the nickname text, each a
 * public final field set once by the constructor. Inflating and binding go through
 * ViewDataBinding's inflateInternal and bind with that layout id, and the object they return is
 * the concrete subclass that supplies the views. The component-taking overloads are deprecated;
 * the others pass null as the component.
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

public abstract class FragmentShareGenerateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivHairstyle;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout shareGroup;

  @NonNull
  public final TextView tvNickname;

  /**
   * The subclass passes its cast slots in exactly this order, so reordering these parameters needs
   * the same change there. ivBg is typed AppCompatImageView and the other images ImageView.
   */
  public FragmentShareGenerateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, AppCompatImageView ivBg, ImageView ivHairstyle,
      ImageView ivQrCode, ConstraintLayout shareGroup, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivHairstyle = ivHairstyle;
    this.ivQrCode = ivQrCode;
    this.shareGroup = shareGroup;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static FragmentShareGenerateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentShareGenerateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareGenerateDialogBinding>inflateInternal(inflater, R.layout.fragment_share_generate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareGenerateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With only two arguments, the null binds to the Object component overload, so no parent is
    // used and nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentShareGenerateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareGenerateDialogBinding>inflateInternal(inflater, R.layout.fragment_share_generate_dialog, null, false, component);
  }

  public static FragmentShareGenerateDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentShareGenerateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is given this layout id together with the view, and the result is cast to this type.
    return (FragmentShareGenerateDialogBinding)bind(component, view, R.layout.fragment_share_generate_dialog);
  }
}
