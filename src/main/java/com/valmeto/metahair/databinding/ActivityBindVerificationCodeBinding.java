/*
 * Declares the typed binding for the verification-code screen. It exposes the code input widget, a
 * value label and the resend text, plus bindable click handler and MineVM variables. The inflate
 * and bind helpers all resolve to the activity_bind_verification_code layout through
 * ViewDataBinding, and the concrete subclass supplies the setters.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmeto.metahair.mine.ui.BIndVerificationCodeActivity;
import com.valmeto.metahair.mine.viewmodel.MineVM;
import com.valmeto.metahair.widght.AuthCodeView;
import com.sysania.metastyle.R;

public abstract class ActivityBindVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final AuthCodeView acvCode;

  @NonNull
  public final TextView tvLoginValue;

  @NonNull
  public final TextView tvSendSms;

  /**
   * The subclass's setters write these protected fields; the getters return them without
   * triggering any rebind.
   */
  @Bindable
  protected BIndVerificationCodeActivity.ClickHandler mClick;

  @Bindable
  protected MineVM mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy; _localFieldCount sizes the
   * superclass's observer slots.
   */
  public ActivityBindVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthCodeView acvCode, TextView tvLoginValue, TextView tvSendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acvCode = acvCode;
    this.tvLoginValue = tvLoginValue;
    this.tvSendSms = tvSendSms;
  }

  public abstract void setClick(@Nullable BIndVerificationCodeActivity.ClickHandler click);

  @Nullable
  public BIndVerificationCodeActivity.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable MineVM viewModel);

  @Nullable
  public MineVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
    // ones, which perform the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_bind_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityBindVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_bind_verification_code, null, false, component);
  }

  public static ActivityBindVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from this layout.
    return (ActivityBindVerificationCodeBinding)bind(component, view, R.layout.activity_bind_verification_code);
  }
}
