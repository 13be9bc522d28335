/*
 * Declares the data-binding base for the female list screen, exposing a RecyclerView and a
 * SmartRefreshLayout. Every static entry point delegates to ViewDataBinding with the
 * fragment_female layout. The overloads without a component pass null as the binding component.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFemaleBinding extends ViewDataBinding {
  public final RecyclerView rvFemale;

  public final SmartRefreshLayout srlFemale;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * tracks.
   */
  public FragmentFemaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFemale, SmartRefreshLayout srlFemale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFemale = rvFemale;
    this.srlFemale = srlFemale;
  }

  public static FragmentFemaleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentFemaleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed straight through, so attachment is left to ViewDataBinding's
    // inflation rather than an explicit addView.
    return ViewDataBinding.<FragmentFemaleBinding>inflateInternal(inflater, R.layout.fragment_female, root, attachToRoot, component);
  }

  public static FragmentFemaleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentFemaleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFemaleBinding>inflateInternal(inflater, R.layout.fragment_female, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one, going through the deprecated overload
   * with a null component.
   */
  public static FragmentFemaleBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFemaleBinding bind(View view, Object component) {
    return (FragmentFemaleBinding)bind(component, view, R.layout.fragment_female);
  }
}
