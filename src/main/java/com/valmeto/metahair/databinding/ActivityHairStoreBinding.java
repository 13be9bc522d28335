/*
 * Declares the typed view holder for the hair store screen layout: ten view references plus a
 * click-handler variable whose binding logic a concrete subclass supplies. The static inflate and
 * bind methods all pass the layout resource activity_hair_store to the data-binding library, which
 * returns the concrete binding for that layout. Overloads without a component argument fill in
 * DataBindingUtil's default component. Callers set the handler through setClick and read it back
 * through getClick.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeto.metahair.hairstyle.ui.HairStoreActivity;
import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHairStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHairFilter;

  @NonNull
  public final ImageView ivHairRecommend;

  @NonNull
  public final ImageView ivHairStyle;

  @NonNull
  public final LinearLayout linearHairStoreGroup;

  @NonNull
  public final RecyclerView rvHairStore;

  @NonNull
  public final SmartRefreshLayout srlHairStore;

  @NonNull
  public final TextView stvHairFilter;

  @NonNull
  public final TextView tvHairFilter;

  @NonNull
  public final TextView tvHairRecommend;

  @NonNull
  public final TextView tvHairStyle;

  /**
   * Handler whose methods are called when the menu rows are clicked. The subclass's setClick
   * assigns it and schedules a rebind, and it stays null until then.
   */
  @Bindable
  protected HairStoreActivity.ClickHandler mClick;

  /**
   * Stores the views exactly as the caller located them. _localFieldCount tells the base class how
   * many observable local fields this binding watches.
   */
  public ActivityHairStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHairFilter, ImageView ivHairRecommend, ImageView ivHairStyle,
      LinearLayout linearHairStoreGroup, RecyclerView rvHairStore, SmartRefreshLayout srlHairStore,
      TextView stvHairFilter, TextView tvHairFilter, TextView tvHairRecommend,
      TextView tvHairStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHairFilter = ivHairFilter;
    this.ivHairRecommend = ivHairRecommend;
    this.ivHairStyle = ivHairStyle;
    this.linearHairStoreGroup = linearHairStoreGroup;
    this.rvHairStore = rvHairStore;
    this.srlHairStore = srlHairStore;
    this.stvHairFilter = stvHairFilter;
    this.tvHairFilter = tvHairFilter;
    this.tvHairRecommend = tvHairRecommend;
    this.tvHairStyle = tvHairStyle;
  }

  /**
   * Abstract so the concrete binding can mark its own dirty state and request a rebind whenever
   * the handler changes.
   */
  public abstract void setClick(@Nullable HairStoreActivity.ClickHandler click);

  @Nullable
  public HairStoreActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. Either way, the default binding
   * component is used.
   */
  public static ActivityHairStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHairStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHairStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityHairStoreBinding>inflateInternal(inflater, R.layout.activity_hair_store, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityHairStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivityHairStoreBinding>inflateInternal(inflater, R.layout.activity_hair_store, null, false, component);
  }

  public static ActivityHairStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHairStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated. The cast assumes the view's layout
    // is activity_hair_store.
    return (ActivityHairStoreBinding)bind(component, view, R.layout.activity_hair_store);
  }
}
