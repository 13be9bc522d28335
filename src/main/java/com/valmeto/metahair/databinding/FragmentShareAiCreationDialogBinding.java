/*
 * Declares the data-binding type for fragment_share_ai_creation_dialog. It holds the avatar,
 * hairstyle and QR image views, the share group container and two text views as public final
 * fields, each set once by the constructor. The static inflate and bind overloads all resolve to
 * ViewDataBinding's inflateInternal or bind with this layout id, and the concrete subclass created
 * there supplies the views. The overloads that take a component object are marked deprecated; the
 * others pass null for it.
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
import androidx.databinding.ViewDataBinding;

import com.sysania.metastyle.R;

public abstract class FragmentShareAiCreationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHairstyle;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout shareGroup;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable local fields it
   * tracks; the subclass passes 0.
   */
  public FragmentShareAiCreationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivHairstyle, ImageView ivQrCode,
      ConstraintLayout shareGroup, TextView tvNickname, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivHairstyle = ivHairstyle;
    this.ivQrCode = ivQrCode;
    this.shareGroup = shareGroup;
    this.tvNickname = tvNickname;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentShareAiCreationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentShareAiCreationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAiCreationDialogBinding>inflateInternal(inflater, R.layout.fragment_share_ai_creation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareAiCreationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null here is the component argument. With two arguments only the Object overload
    // matches, so the view is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentShareAiCreationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAiCreationDialogBinding>inflateInternal(inflater, R.layout.fragment_share_ai_creation_dialog, null, false, component);
  }

  public static FragmentShareAiCreationDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentShareAiCreationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareAiCreationDialogBinding)bind(component, view, R.layout.fragment_share_ai_creation_dialog);
  }
}
