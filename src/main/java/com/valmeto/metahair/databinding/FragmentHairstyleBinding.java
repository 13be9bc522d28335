/*
 * Declares the data-binding base for the hairstyle screen: female and male group containers with
 * their labels, a title view, a ViewPager2, and a click-handler variable. The static inflate and
 * bind calls delegate to ViewDataBinding with the fragment_hairstyle layout. The handler is read
 * back through getClick and supplied through an abstract setClick that a subclass implements.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmeto.metahair.hairstyle.ui.HairstyleFragment.ProxyClick;
import com.valmeto.metahair.widght.TitleView;
import com.sysania.metastyle.R;

public abstract class FragmentHairstyleBinding extends ViewDataBinding {
  public final RelativeLayout rlFemaleGroup;

  public final RelativeLayout rlMaleGroup;

  public final TitleView titleView;

  public final TextView tvFemale;

  public final TextView tvMale;

  public final ViewPager2 viewPager;

  /**
   * Protected so that the implementing subclass can assign it. getClick returns it as it is, which
   * is null before any assignment.
   */
  protected ProxyClick mClick;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The six views
   * arrive already located by the caller.
   */
  public FragmentHairstyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFemaleGroup, RelativeLayout rlMaleGroup, TitleView titleView,
      TextView tvFemale, TextView tvMale, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFemaleGroup = rlFemaleGroup;
    this.rlMaleGroup = rlMaleGroup;
    this.titleView = titleView;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.viewPager = viewPager;
  }

  public static FragmentHairstyleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentHairstyleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHairstyleBinding>inflateInternal(inflater, R.layout.fragment_hairstyle, root, attachToRoot, component);
  }

  public static FragmentHairstyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentHairstyleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentHairstyleBinding>inflateInternal(inflater, R.layout.fragment_hairstyle, null, false, component);
  }

  /**
   * Binds an existing view with a null component through the deprecated overload.
   */
  public static FragmentHairstyleBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHairstyleBinding bind(View view, Object component) {
    return (FragmentHairstyleBinding)bind(component, view, R.layout.fragment_hairstyle);
  }

  public ProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(ProxyClick click);
}
