/*
 * Declares the data-binding class for fragment_new_hairstyle. Its fields point at a
 * FemaleMaleLayout, a TabLayout, a TextView, a ViewPager2 and the nested binding of an included
 * layout. The class is abstract, and its static factories call ViewDataBinding.inflateInternal or
 * bind with the fragment_new_hairstyle layout id to get a concrete instance. The overloads without
 * a component pass null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmeto.metahair.widght.FemaleMaleLayout;
import com.sysania.metastyle.R;

public abstract class FragmentNewHairstyleBinding extends ViewDataBinding {
  public final FemaleMaleLayout fmlayout;

  /**
   * Holds the binding of an included layout rather than a view. The subclass sets it to null when
   * the inflated hierarchy has no view for that include.
   */
  public final LayoutHairUploadImageBinding layoutHairUploadImage;

  public final TabLayout slidingHairStyleTablayout;

  public final TextView tvHairStyling;

  public final ViewPager2 vp;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because the
   * layout observes no fields.
   */
  public FragmentNewHairstyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FemaleMaleLayout fmlayout, LayoutHairUploadImageBinding layoutHairUploadImage,
      TabLayout slidingHairStyleTablayout, TextView tvHairStyling, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmlayout = fmlayout;
    this.layoutHairUploadImage = layoutHairUploadImage;
    this.slidingHairStyleTablayout = slidingHairStyleTablayout;
    this.tvHairStyling = tvHairStyling;
    this.vp = vp;
  }

  public static FragmentNewHairstyleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentNewHairstyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static FragmentNewHairstyleBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNewHairstyleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentNewHairstyleBinding>inflateInternal(inflater, R.layout.fragment_new_hairstyle, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentNewHairstyleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentNewHairstyleBinding>inflateInternal(inflater, R.layout.fragment_new_hairstyle, null, false, component);
  }

  @Deprecated
  public static FragmentNewHairstyleBinding bind(View view, Object component) {
    // The cast relies on the binding returned for R.layout.fragment_new_hairstyle being of this
    // type, so view must be the root of that layout.
    return (FragmentNewHairstyleBinding)bind(component, view, R.layout.fragment_new_hairstyle);
  }
}
