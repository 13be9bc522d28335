/*
 * Base binding for the item_hair_recommend layout, exposing its more button, nested RecyclerView
 * and title. Each static inflate and bind entry point goes through the data binding library's
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and casts the
 * result to this type. The non-deprecated overloads pass a null component.
 * ItemHairRecommendBindingImpl fills the three fields through this constructor.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

/**
 * Abstract data-binding base for item_hair_recommend. It declares no variables; the Impl subclass
 * fills in the views.
 */
public abstract class ItemHairRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemHairRecommendMore;

  @NonNull
  public final RecyclerView itemHairRecommendRecyclerView;

  @NonNull
  public final TextView itemHairRecommendTitle;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ItemHairRecommendBindingImpl passes 0 because it watches none.
   */
  public ItemHairRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemHairRecommendMore, RecyclerView itemHairRecommendRecyclerView,
      TextView itemHairRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHairRecommendMore = itemHairRecommendMore;
    this.itemHairRecommendRecyclerView = itemHairRecommendRecyclerView;
    this.itemHairRecommendTitle = itemHairRecommendTitle;
  }

  @NonNull
  public static ItemHairRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHairRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static ItemHairRecommendBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static ItemHairRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; every non-deprecated overload
    // reaches this with a null component.
    return (ItemHairRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hair_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @Nullable
  public static ItemHairRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHairRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hair_recommend, null, false, component);
  }

  @Deprecated
  @Nullable
  public static ItemHairRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHairRecommendBinding)ViewDataBinding.bind(component, view, R.layout.item_hair_recommend);
  }
}
