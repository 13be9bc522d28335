/*
 * Gives typed access to the views of the SMS-check screen's layout, activity_check_sms, as public
 * final fields, and holds two bindable variables: a click handler and a LoginVM. The setters for
 * both variables are abstract, so a subclass must store them and push their values into the views.
 * Callers get an instance from an inflate overload, which inflates the layout, or from bind, which
 * wraps a view that is already inflated. Both paths go through ViewDataBinding and use
 * DataBindingUtil's default component unless one is passed in.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmeto.metahair.login.ui.CheckSmsActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;
import com.valmeto.metahair.widght.TitleView;
import com.sysania.metastyle.R;

public abstract class ActivityCheckSmsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final LinearLayout sllEmailGroup;

  @NonNull
  public final LinearLayout sllPhoneGroup;

  @NonNull
  public final TabLayout tabLayoutCheckSms;

  @NonNull
  public final TitleView titleViewLogin;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLoginText;

  /**
   * Only setClick, implemented in the subclass, stores this. The click callbacks read it when a
   * view is tapped and do nothing while it is null.
   */
  @Bindable
  protected CheckSmsActivity.ClickHandler mClick;

  /**
   * Stored by setViewModel. While it is null, the bound views keep their empty defaults and text
   * typed into the two inputs is not written anywhere.
   */
  @Bindable
  protected LoginVM mViewModel;

  /**
   * The view arguments arrive already resolved from the layout. _localFieldCount tells the base
   * class how many observable slots to track, and the implementation passes 5.
   */
  public ActivityCheckSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etPhone, ImageView ivCountry, LinearLayout sllEmailGroup,
      LinearLayout sllPhoneGroup, TabLayout tabLayoutCheckSms, TitleView titleViewLogin,
      TextView tvCountry, TextView tvLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivCountry = ivCountry;
    this.sllEmailGroup = sllEmailGroup;
    this.sllPhoneGroup = sllPhoneGroup;
    this.tabLayoutCheckSms = tabLayoutCheckSms;
    this.titleViewLogin = titleViewLogin;
    this.tvCountry = tvCountry;
    this.tvLoginText = tvLoginText;
  }

  public abstract void setClick(@Nullable CheckSmsActivity.ClickHandler click);

  @Nullable
  public CheckSmsActivity.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is not placed in any view
    // hierarchy.
    return ActivityCheckSmsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckSmsBinding>inflateInternal(inflater, R.layout.activity_check_sms, null, false, component);
  }

  public static ActivityCheckSmsBinding bind(@NonNull View view) {
    return ActivityCheckSmsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_check_sms, because ViewDataBinding.bind
    // is asked for the binding of that layout id.
    return (ActivityCheckSmsBinding)ViewDataBinding.bind(component, view, R.layout.activity_check_sms);
  }
}
