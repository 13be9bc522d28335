/*
 * Abstract binding base for the password-login layout. It holds final references to the layout's
 * views and two bindable variables, a LoginPasswordActivity click proxy and a LoginVM. The
 * generated subclass supplies the setters. Static inflate and bind factories create or attach the
 * binding for R.layout.activity_login_password, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import com.valmeto.metahair.login.ui.LoginPasswordActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;
import com.valmeto.metahair.widght.TitleView;
import com.sysania.metastyle.R;

public abstract class ActivityLoginPasswordBinding  extends ViewDataBinding {

    //Bindables
    @Bindable
    protected LoginPasswordActivity.ProxyClick mClick;
    @Bindable
    protected LoginVM mViewModel;

    /**
     * Every view field is assigned once in the constructor and never reassigned.
     */
    public final EditText etLoginEmail;
    @NonNull
    public final EditText etLoginPhone;
    @NonNull
    public final EditText etLoginPhonePassword;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivLoginShowPassword;
    @NonNull
    public final LinearLayout linearOtherLoginGroup;
    @NonNull
    public final LinearLayout linearOtherWay;
    @NonNull
    public final LinearLayout sllEmailGroup;
    @NonNull
    public final LinearLayout sllPasswordGroup;
    @NonNull
    public final LinearLayout sllPhoneGroup;
    @NonNull
    public final TitleView titleViewLogin;
    @NonNull
    public final TabLayout tlLoginWay;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvForgotPwd;
    @NonNull
    public final TextView tvLoginBtn;
    @NonNull
    public final ImageView tvLoginFacebook;
    @NonNull
    public final TextView tvLoginHint;
    @NonNull
    public final TextView tvLoginText;
    @NonNull
    public final ImageView tvLoginWechat;
    @NonNull
    public final View viewLight;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments come from the subclass's mapped binding array in the order listed here.
     */
    public ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etLoginEmail, EditText etLoginPhone, EditText etLoginPhonePassword, ImageView ivCheck,
        ImageView ivCountry, ImageView ivLoginShowPassword, LinearLayout linearOtherLoginGroup,
        LinearLayout linearOtherWay, LinearLayout sllEmailGroup, LinearLayout sllPasswordGroup,
        LinearLayout sllPhoneGroup, TitleView titleViewLogin, TabLayout tlLoginWay, TextView tvAgreement,
        TextView tvCountry, TextView tvForgotPwd, TextView tvLoginBtn, ImageView tvLoginFacebook,
        TextView tvLoginHint, TextView tvLoginText, ImageView tvLoginWechat, View viewLight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLoginEmail = etLoginEmail;
        this.etLoginPhone = etLoginPhone;
        this.etLoginPhonePassword = etLoginPhonePassword;
        this.ivCheck = ivCheck;
        this.ivCountry = ivCountry;
        this.ivLoginShowPassword = ivLoginShowPassword;
        this.linearOtherLoginGroup = linearOtherLoginGroup;
        this.linearOtherWay = linearOtherWay;
        this.sllEmailGroup = sllEmailGroup;
        this.sllPasswordGroup = sllPasswordGroup;
        this.sllPhoneGroup = sllPhoneGroup;
        this.titleViewLogin = titleViewLogin;
        this.tlLoginWay = tlLoginWay;
        this.tvAgreement = tvAgreement;
        this.tvCountry = tvCountry;
        this.tvForgotPwd = tvForgotPwd;
        this.tvLoginBtn = tvLoginBtn;
        this.tvLoginFacebook = tvLoginFacebook;
        this.tvLoginHint = tvLoginHint;
        this.tvLoginText = tvLoginText;
        this.tvLoginWechat = tvLoginWechat;
        this.viewLight = viewLight;
    }

    /**
     * The subclass stores the proxy and schedules a rebind.
     */
    public abstract void setClick(@Nullable LoginPasswordActivity.ProxyClick click);

    @Nullable
    public LoginPasswordActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Binding a view model is expected to make the subclass re-read the observable fields it
     * displays.
     */
    public abstract void setViewModel(@Nullable LoginVM vm);

    @Nullable
    public LoginVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.activity_login_password and returns its binding. attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,@Nullable Object component) {
        return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater
        , R.layout.activity_login_password, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // Inflates with no parent and no attaching, so no parent layout params are applied to the
        // new view.
        return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater
        , R.layout.activity_login_password, null, false, component);
    }

    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginPasswordBinding bind(@NonNull View view,
         @Nullable Object component) {
        // Attaches a binding to a view that is already inflated. The cast assumes the view really
        // came from activity_login_password.
        return (ActivityLoginPasswordBinding)bind(component, view, R.layout.activity_login_password);
    }

    public static ActivityLoginPasswordBinding bind(@NonNull View view) {
        // Same as above, but with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
