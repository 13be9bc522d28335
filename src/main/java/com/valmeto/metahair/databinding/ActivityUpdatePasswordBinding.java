/*
 * Declares the data-bound holder for the update-password screen: five view fields filled by the
 * subclass constructor, plus the click proxy and LoginVM variables. Their setters are abstract and
 * store into the protected fields that the getters read. Every static inflate and bind overload
 * resolves to the ViewDataBinding helpers with the activity_update_password layout, passing a null
 * component when none is given.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.valmeto.metahair.login.ui.UpdatePasswordActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;
import com.valmeto.metahair.widght.TitleView;
import com.sysania.metastyle.R;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  public final EditText etUpdatePwd;

  public final ImageView ivUpdatePwd;

  public final LinearLayoutCompat sllEmailGroup;

  public final TitleView titleViewLogin;

  public final TextView tvLoginText;

  /**
   * Stored by setClick and read when a click is dispatched to the implementation's callback.
   */
  protected UpdatePasswordActivity.ProxyClick mClick;

  protected LoginVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass tracks; the implementation
   * passes 2.
   */
  public ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUpdatePwd, ImageView ivUpdatePwd, LinearLayoutCompat sllEmailGroup,
      TitleView titleViewLogin, TextView tvLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUpdatePwd = etUpdatePwd;
    this.ivUpdatePwd = ivUpdatePwd;
    this.sllEmailGroup = sllEmailGroup;
    this.titleViewLogin = titleViewLogin;
    this.tvLoginText = tvLoginText;
  }

  /**
   * The setter is abstract so the subclass can mark the variable dirty and request a rebind when
   * it is stored.
   */
  public abstract void setClick(UpdatePasswordActivity.ProxyClick click);

  public UpdatePasswordActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(LoginVM viewModel);

  public LoginVM getViewModel() {
    return mViewModel;
  }

  public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater) {
    // Delegates to the deprecated (inflater, component) overload with a null component, so the
    // result is not attached to any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(View view, Object component) {
    // The cast holds only if the binding created for activity_update_password is of this type.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
