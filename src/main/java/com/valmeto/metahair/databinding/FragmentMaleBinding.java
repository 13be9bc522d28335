/*
 * Abstract data-binding base for the fragment_male layout, exposing its RecyclerView and
 * SmartRefreshLayout. The inflate overloads all delegate to ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads to ViewDataBinding.bind. The concrete work of mapping
 * views and running bindings is left to a subclass.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMaleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMale;

  @NonNull
  public final SmartRefreshLayout srlMale;

  public FragmentMaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMale, SmartRefreshLayout srlMale) {
    // The local field count tells ViewDataBinding how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMale = rvMale;
    this.srlMale = srlMale;
  }

  @NonNull
  public static FragmentMaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument deprecated overload, so no parent is used and the component is null.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned binding's concrete class is chosen by the data-binding runtime from the layout
    // id.
    return ViewDataBinding.<FragmentMaleBinding>inflateInternal(inflater, R.layout.fragment_male,
                parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaleBinding>inflateInternal(inflater, R.layout.fragment_male, null, false, component);
  }

  @NonNull
  public static FragmentMaleBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast relies on the layout id matching
    // fragment_male.
    return (FragmentMaleBinding)bind(component, view, R.layout.fragment_male);
  }
}
