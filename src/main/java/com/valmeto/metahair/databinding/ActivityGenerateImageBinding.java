/*
 * Declares the data-binding holder for the generate-image layout, keeping six view references and
 * a GenerateImageActivity.ProxyClick handler and leaving setClick abstract. Each static factory
 * funnels into ViewDataBinding, either through inflateInternal or the static bind, always with the
 * activity_generate_image layout id. The non-deprecated overloads pass a null component, and each
 * result is cast to this type.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.valmeto.metahair.home.ui.GenerateImageActivity;
import com.valmeto.metahair.widght.RoundCornerImageView;
import com.sysania.metastyle.R;

public abstract class ActivityGenerateImageBinding extends ViewDataBinding {
  public final ImageView ivAvatar;

  public final RoundCornerImageView ivGenerateImage;

  public final ImageView ivHair;

  public final LinearLayout linearBottomGroup;

  public final LinearLayoutCompat shapeLinearAvatarGroup;

  public final SuperTextView stvCollect;

  /**
   * This class only reads the field, in getClick; whether it is ever set depends on the subclass
   * that implements setClick.
   */
  protected GenerateImageActivity.ProxyClick mClick;

  /**
   * The first three arguments go unchanged to the ViewDataBinding constructor; the remaining ones
   * fill the public view fields.
   */
  public ActivityGenerateImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, RoundCornerImageView ivGenerateImage, ImageView ivHair,
      LinearLayout linearBottomGroup, LinearLayoutCompat shapeLinearAvatarGroup,
      SuperTextView stvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGenerateImage = ivGenerateImage;
    this.ivHair = ivHair;
    this.linearBottomGroup = linearBottomGroup;
    this.shapeLinearAvatarGroup = shapeLinearAvatarGroup;
    this.stvCollect = stvCollect;
  }

  public abstract void setClick(GenerateImageActivity.ProxyClick click);

  public GenerateImageActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Unlike the ViewBinding classes, attaching is not done here with addView; attachToRoot is
   * handed through to inflateInternal.
   */
  public static ActivityGenerateImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityGenerateImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static ActivityGenerateImageBinding bind(View view) {
    return bind(view, null);
  }

  /**
   * The deprecated overloads take an explicit binding component; the plain inflate and bind
   * methods call them with null.
   */
  @Deprecated
  public static ActivityGenerateImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityGenerateImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_generate_image, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGenerateImageBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityGenerateImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_generate_image, null, false, component);
  }

  @Deprecated
  public static ActivityGenerateImageBinding bind(View view, Object component) {
    return (ActivityGenerateImageBinding)bind(component, view, R.layout.activity_generate_image);
  }
}
