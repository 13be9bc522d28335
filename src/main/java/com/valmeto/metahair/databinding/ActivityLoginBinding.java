/*
 * Declares the data-binding base for the login layout. It holds final references to the layout's
 * child views, the click-handler and view-model variables, and static factories. Unlike a plain
 * ViewBinding it extends ViewDataBinding, and the abstract setters are implemented by a subclass.
 * Each factory delegates to ViewDataBinding's inflateInternal or bind with R.layout.activity_login
 * and casts the result to this type. mClick and mViewModel stay null until the setters assign
 * them.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;
import com.valmeto.metahair.widght.TitleView;
import com.sysania.metastyle.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final EditText etLoginEmail;
    public final EditText etLoginPhone;
    public final ImageView ivCheck;
    public final ImageView ivCountry;
    public final LinearLayout linearOtherLoginGroup;
    public final LinearLayout linearOtherWay;
    /**
     * These are protected so the subclass's setClick and setViewModel can store the values.
     * getClick and getViewModel return null before the first set.
     */
    protected LoginActivity.ProxyClick mClick;
    protected LoginVM mViewModel;
    public final LinearLayout sllEmailGroup;
    public final LinearLayout sllPhoneGroup;
    public final TitleView titleViewLogin;
    public final TabLayout tlLoginWay;
    public final TextView tvAgreement;
    public final TextView tvCountry;
    public final TextView tvLoginBtn;
    public final ImageView tvLoginFacebook;
    public final TextView tvLoginHint;
    public final TextView tvLoginText;
    public final ImageView tvLoginWechat;
    public final View viewLight;

    /**
     * These are the layout's data-binding variables. Implementations store the value and are
     * expected to schedule the bound expressions to refresh.
     */
    public abstract void setClick(LoginActivity.ProxyClick proxyClick);

    public abstract void setViewModel(LoginVM loginVM);

    /**
     * obj is the binding component, view is the layout root, and i is the count of observable
     * local fields handed to ViewDataBinding. The remaining 18 arguments map one-to-one, in order,
     * onto the view fields.
     */
    public ActivityLoginBinding(Object obj, View view, int i, EditText editText, EditText editText2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TitleView titleView, TabLayout tabLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView3, TextView textView4, TextView textView5, ImageView imageView4, View view2) {
        super(obj, view, i);
        this.etLoginEmail = editText;
        this.etLoginPhone = editText2;
        this.ivCheck = imageView;
        this.ivCountry = imageView2;
        this.linearOtherLoginGroup = linearLayout;
        this.linearOtherWay = linearLayout2;
        this.sllEmailGroup = linearLayout3;
        this.sllPhoneGroup = linearLayout4;
        this.titleViewLogin = titleView;
        this.tlLoginWay = tabLayout;
        this.tvAgreement = textView;
        this.tvCountry = textView2;
        this.tvLoginBtn = textView3;
        this.tvLoginFacebook = imageView3;
        this.tvLoginHint = textView4;
        this.tvLoginText = textView5;
        this.tvLoginWechat = imageView4;
        this.viewLight = view2;
    }

    public LoginActivity.ProxyClick getClick() {
        return this.mClick;
    }

    public LoginVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * This is the non-deprecated entry point. It forwards with no binding component, and z decides
     * whether the root is attached to viewGroup.
     */
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast relies on activity_login being a data-binding layout whose generated binding
        // extends this class. Otherwise ClassCastException is thrown.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_login, viewGroup, z, obj);
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given and attach is false, so the returned root is detached and its layout_
        // attributes are not applied yet.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_login, null, false, obj);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityLoginBinding bind(View view, Object obj) {
        // This uses ViewDataBinding's protected static bind with the layout id. view must be a
        // root inflated from activity_login, or the cast fails.
        return (ActivityLoginBinding) bind(obj, view, R.layout.activity_login);
    }
}
