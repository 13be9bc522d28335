/*
 * Declares the abstract binding for the login-verification layout: it holds the code-input view,
 * two text views and a LoginVerificationActivity.ProxyClick that a subclass sets through setClick.
 * Every static inflate and bind method passes R.layout.activity_login_verification to the
 * data-binding library, which returns the concrete binding. The shorter overloads fill in a null
 * root, attachToRoot false or a null component.
 */
package com.valmeto.metahair.databinding;

import android.view.View;
import android.widget.TextView;

import com.valmeto.metahair.login.ui.LoginVerificationActivity;
import com.valmeto.metahair.widght.AuthCodeView;
import com.sysania.metastyle.R;

public abstract class ActivityLoginVerificationBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.Nullable
    protected LoginVerificationActivity.ProxyClick mClick;
    public final AuthCodeView acvCode;

    @androidx.annotation.NonNull
	public final TextView tvLoginValue;
    @androidx.annotation.NonNull
	public final TextView tvSendSms;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass registers; it is
     * passed straight to ViewDataBinding.
     */
    public ActivityLoginVerificationBinding(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , AuthCodeView acvCode
        , TextView tvLoginValue
        , TextView tvSendSms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acvCode = acvCode;
        this.tvLoginValue = tvLoginValue;
        this.tvSendSms = tvSendSms;
    }
	/**
	 * getClick returns mClick, so it reflects whatever the subclass's setClick stored there.
	 */
	public abstract void setClick(@androidx.annotation.Nullable LoginVerificationActivity.ProxyClick Click);

	@androidx.annotation.Nullable
	public LoginVerificationActivity.ProxyClick getClick() {
		return mClick;
	}
    @androidx.annotation.NonNull
    public static ActivityLoginVerificationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The null component selects
        // the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static ActivityLoginVerificationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @androidx.annotation.NonNull
    public static ActivityLoginVerificationBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, null);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityLoginVerificationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginVerificationBinding>inflateInternal(inflater, R.layout.activity_login_verification, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityLoginVerificationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to the
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityLoginVerificationBinding>inflateInternal(inflater, R.layout.activity_login_verification, null, false, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityLoginVerificationBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds an already-inflated view; the cast assumes the view came from
        // activity_login_verification.
        return (ActivityLoginVerificationBinding)bind(component, view, R.layout.activity_login_verification);
    }
}
