/*
 * Declares the typed binding for the phone-or-email entry screen. It holds public final references
 * to six views from the layout, plus two bindable variables: a click handler and a MineVM. Every
 * static inflate and bind helper ends in ViewDataBinding with the same
 * activity_bind_phone_and_email layout, so callers get back whatever concrete subclass the
 * data-binding runtime maps to that layout. The setters are abstract; the getters return the
 * protected fields that the subclass assigns.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmeto.metahair.mine.ui.BindPhoneAndEmailActivity;
import com.valmeto.metahair.mine.viewmodel.MineVM;
import com.sysania.metastyle.R;

public abstract class ActivityBindPhoneAndEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerification;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llAboutPhone;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields are protected so the implementing subclass's setters can assign them before
   * scheduling a rebind; the getters read them with no side effects.
   */
  @Bindable
  protected BindPhoneAndEmailActivity.ClickHandler mClick;

  @Bindable
  protected MineVM mViewModel;

  /**
   * The view arguments arrive already located in the inflated hierarchy; _localFieldCount goes to
   * the superclass, where it sizes the slots for observed fields.
   */
  public ActivityBindPhoneAndEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerification, EditText etContent, ImageView ivClear, LinearLayout llAboutPhone,
      TextView tvDescribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerification = btnVerification;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.llAboutPhone = llAboutPhone;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable BindPhoneAndEmailActivity.ClickHandler click);

  @Nullable
  public BindPhoneAndEmailActivity.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable MineVM viewModel);

  @Nullable
  public MineVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindPhoneAndEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated four-argument overload, which
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneAndEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneAndEmailBinding>inflateInternal(inflater, R.layout.activity_bind_phone_and_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneAndEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same pattern without a parent: the default component is passed to the deprecated overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneAndEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached, and the caller
    // must add it to a window or container itself.
    return ViewDataBinding.<ActivityBindPhoneAndEmailBinding>inflateInternal(inflater, R.layout.activity_bind_phone_and_email, null, false, component);
  }

  public static ActivityBindPhoneAndEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneAndEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast only holds when that view came from this same
    // layout.
    return (ActivityBindPhoneAndEmailBinding)bind(component, view, R.layout.activity_bind_phone_and_email);
  }
}
