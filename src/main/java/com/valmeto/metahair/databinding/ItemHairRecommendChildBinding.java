/*
 * Base binding for the item_hair_recommend_child layout, exposing its single ImageView. Its
 * inflate and bind entry points delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and cast the result to this type. The non-deprecated
 * overloads pass a null component.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysania.metastyle.R;

/**
 * Abstract data-binding base for item_hair_recommend_child. It declares no variables; the Impl
 * subclass fills in the views.
 */
public abstract class ItemHairRecommendChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * ItemHairRecommendChildBindingImpl calls this with 0 local fields and the image taken from slot
   * 1 of its mapped views.
   */
  public ItemHairRecommendChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ItemHairRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHairRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static ItemHairRecommendChildBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static ItemHairRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; a null root with false
    // yields a detached view.
    return (ItemHairRecommendChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hair_recommend_child, root, attachToRoot, component);
  }

  @Deprecated
  @Nullable
  public static ItemHairRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHairRecommendChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hair_recommend_child, null, false, component);
  }

  @Deprecated
  @Nullable
  public static ItemHairRecommendChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating a new one, using this layout id.
    return (ItemHairRecommendChildBinding)ViewDataBinding.bind(component, view, R.layout.item_hair_recommend_child);
  }
}
