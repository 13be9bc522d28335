/*
 * Binds the login layout to a LoginVM and a LoginActivity.ProxyClick, and sends clicks back to
 * that handler. Five observable fields of the view model drive the phone and email text, the
 * visibility of two clear icons and the enabled state of the login button. Each change sets a bit
 * in mDirtyFlags and requests a rebind, and executeBindings then updates only the views whose bits
 * are set. Text typed into the two EditTexts flows back into the view model through inverse
 * binding listeners. Six click listeners each carry a source id that _internalCallbackOnClick
 * switches on, reading the current click handler at click time.
 */
package com.valmeto.metahair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

/**
 * Serves as the ClickCallbackListener given to every ClickCallback built in the constructor, and
 * _internalCallbackOnClick is the override that handles their source ids.
 */
public class ActivityLoginBindingH700dpImpl extends ActivityLoginBinding implements callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 9 to 20 of the bindings array.
        // Slots 0 to 8 hold the views that carry expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmeto.metahair.R.id.titleView_login, 9);
        sViewsWithIds.put(com.valmeto.metahair.R.id.tv_login_text, 10);
        sViewsWithIds.put(com.valmeto.metahair.R.id.tv_login_hint, 11);
        sViewsWithIds.put(com.valmeto.metahair.R.id.tl_login_way, 12);
        sViewsWithIds.put(com.valmeto.metahair.R.id.sll_phone_group, 13);
        sViewsWithIds.put(com.valmeto.metahair.R.id.iv_country, 14);
        sViewsWithIds.put(com.valmeto.metahair.R.id.tv_country, 15);
        sViewsWithIds.put(com.valmeto.metahair.R.id.sll_email_group, 16);
        sViewsWithIds.put(com.valmeto.metahair.R.id.tv_agreement, 17);
        sViewsWithIds.put(com.valmeto.metahair.R.id.linear_other_way, 18);
        sViewsWithIds.put(com.valmeto.metahair.R.id.tv_login_facebook, 19);
        sViewsWithIds.put(com.valmeto.metahair.R.id.linear_other_login_group, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLoginEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etLoginEmail's text changes and copies the text into viewModel.email. That set
        // notifies the field, onChangeViewModelLoginEmail marks bit 0x8, and the next pass writes
        // the text back. Nothing is stored while the view model or its email field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginEmail.get()
            //         is viewModel.loginEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginEmail);
            // localize variables for thread safety
            // viewModel
            com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.loginEmail
                com.valmeto.metahair.util.StringObservableField viewModelLoginEmail = viewModel.email;
                // viewModel.loginEmail != null
                boolean viewModelLoginEmailJavaLangObjectNull = (viewModelLoginEmail) != (null);
                if (viewModelLoginEmailJavaLangObjectNull) {
                    viewModelLoginEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the email listener for etLoginPhone: typed text goes into viewModel.phone, which
     * leads back to dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etLoginPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginPhone.get()
            //         is viewModel.loginPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPhone);
            // localize variables for thread safety
            // viewModel
            com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.loginPhone
                com.valmeto.metahair.util.StringObservableField viewModelLoginPhone = viewModel.phone;
                // viewModel.loginPhone != null
                boolean viewModelLoginPhoneJavaLangObjectNull = (viewModelLoginPhone) != (null);
                if (viewModelLoginPhoneJavaLangObjectNull) {
                    viewModelLoginPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * One bit per dirty source: 0x1 isShowClearPhone, 0x2 phone, 0x4 loginBtnClickable, 0x8 email,
     * 0x10 isShowClearEmail, 0x20 click, 0x40 viewModel, 0x80 full rebind. Starting at -1 keeps
     * every bit pending until invalidateAll in the constructor replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginBindingH700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots, indexes 0 to 20, which matches the highest index used by
        // sViewsWithIds and the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingH700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register, local ids 0 to 4, as
        // used by onFieldChange and updateRegistration. The casts that follow hand each slot to
        // the matching view field of the superclass, and the last argument is passed as null.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.valmeto.metahair.weight.ShapeLinearLayout) bindings[16]
            , (com.valmeto.metahair.weight.ShapeLinearLayout) bindings[13]
            , (com.valmeto.metahair.widght.TitleView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , null
            );
        this.etLoginEmail.setTag(null);
        this.etLoginPhone.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLoginBtn.setTag(null);
        this.tvLoginWechat.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 3);
        // The ids pair with views in executeBindings: 1 mboundView1, 2 the phone clear icon
        // mboundView3, 3 the email clear icon mboundView5, 4 tvLoginBtn, 5 ivCheck, 6
        // tvLoginWechat.
        mCallback25 = new ClickCallback(this, 1);
        mCallback29 = new ClickCallback(this, 5);
        mCallback30 = new ClickCallback(this, 6);
        mCallback28 = new ClickCallback(this, 4);
        mCallback26 = new ClickCallback(this, 2);
        // Schedules the first pass, so every view gets its values and its listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits it overwrites are still covered,
                // because 0x80 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any source is still waiting for executeBindings to consume its bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the BR ids of the click and viewModel variables. Any other id leaves the
        // binding unchanged and returns false, so the caller knows the variable was not applied.
        if (1 == variableId) {
            setClick((com.valmeto.metahair.login.ui.LoginActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.valmeto.metahair.login.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valmeto.metahair.login.ui.LoginActivity.ProxyClick Click) {
        // The click handler is read only when a click arrives. Bit 0x20 lies outside the 0xdf
        // mask, so no view is updated and the new handler takes effect on the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmeto.metahair.login.viewmodel.LoginVM ViewModel) {
        // Bit 0x40 is in every field mask. A new view model therefore has all five fields re-read
        // and re-registered, which detaches the observables of the previous model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the ones given to updateRegistration in executeBindings. An id outside 0
        // to 4 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowClearPhone((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoginPhone((com.valmeto.metahair.util.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelLoginBtnClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoginEmail((com.valmeto.metahair.util.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowClearEmail((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClearPhone(androidx.databinding.ObservableInt ViewModelIsShowClearPhone, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit. Returning true tells the
        // framework that a rebind is needed.
        if (fieldId == com.valmeto.metahair.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhone(com.valmeto.metahair.util.StringObservableField ViewModelLoginPhone, int fieldId) {
        if (fieldId == com.valmeto.metahair.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginBtnClickable(androidx.databinding.ObservableBoolean ViewModelLoginBtnClickable, int fieldId) {
        if (fieldId == com.valmeto.metahair.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEmail(com.valmeto.metahair.util.StringObservableField ViewModelLoginEmail, int fieldId) {
        if (fieldId == com.valmeto.metahair.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClearEmail(androidx.databinding.ObservableInt ViewModelIsShowClearEmail, int fieldId) {
        if (fieldId == com.valmeto.metahair.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that lands during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isShowClearEmail.get()
        int viewModelIsShowClearEmailGet = 0;
        // viewModel.loginEmail.get()
        java.lang.String viewModelLoginEmailGet = null;
        // viewModel.loginPhone.get()
        java.lang.String viewModelLoginPhoneGet = null;
        // viewModel.loginBtnClickable.get()
        boolean viewModelLoginBtnClickableGet = false;
        // viewModel.isShowClearPhone.get()
        int viewModelIsShowClearPhoneGet = 0;
        // viewModel
        com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;

        // 0xdf covers every bit except 0x20, so a click-only change skips reading the view model.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Example: if isShowClearPhone alone changed, dirtyFlags is 0x1, 0x1 & 0xc1 is
            // non-zero, and the field is re-read. If only phone changed (0x2), 0x2 & 0xc1 is 0 and
            // this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // viewModel.isShowClearPhone
                    androidx.databinding.ObservableInt viewModelIsShowClearPhone = null;
                    if (viewModel != null) {
                        // read viewModel.isShowClearPhone
                        viewModelIsShowClearPhone = viewModel.isShowClearPhone;
                    }
                    // Registering null when the view model is absent drops any listener left on
                    // the old observable.
                    updateRegistration(0, viewModelIsShowClearPhone);

                    // With no field, the value stays 0, which equals View.VISIBLE, so the clear
                    // icon shows.
                    if (viewModelIsShowClearPhone != null) {
                        // read viewModel.isShowClearPhone.get()
                        viewModelIsShowClearPhoneGet = viewModelIsShowClearPhone.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                    // viewModel.loginPhone
                    com.valmeto.metahair.util.StringObservableField viewModelLoginPhone = null;
                    if (viewModel != null) {
                        // read viewModel.loginPhone
                        viewModelLoginPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelLoginPhone);

                    if (viewModelLoginPhone != null) {
                        // read viewModel.loginPhone.get()
                        viewModelLoginPhoneGet = viewModelLoginPhone.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    // viewModel.loginBtnClickable
                    androidx.databinding.ObservableBoolean viewModelLoginBtnClickable = null;
                    if (viewModel != null) {
                        // read viewModel.loginBtnClickable
                        viewModelLoginBtnClickable = viewModel.loginBtnClickable;
                    }
                    updateRegistration(2, viewModelLoginBtnClickable);

                    // With no field, the value stays false and the login button is disabled.
                    if (viewModelLoginBtnClickable != null) {
                        // read viewModel.loginBtnClickable.get()
                        viewModelLoginBtnClickableGet = viewModelLoginBtnClickable.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    // viewModel.loginEmail
                    com.valmeto.metahair.util.StringObservableField viewModelLoginEmail = null;
                    if (viewModel != null) {
                        // read viewModel.loginEmail
                        viewModelLoginEmail = viewModel.email;
                    }
                    updateRegistration(3, viewModelLoginEmail);

                    if (viewModelLoginEmail != null) {
                        // read viewModel.loginEmail.get()
                        viewModelLoginEmailGet = viewModelLoginEmail.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                    // viewModel.isShowClearEmail
                    androidx.databinding.ObservableInt viewModelIsShowClearEmail = null;
                    if (viewModel != null) {
                        // read viewModel.isShowClearEmail
                        viewModelIsShowClearEmail = viewModel.isShowClearEmail;
                    }
                    updateRegistration(4, viewModelIsShowClearEmail);

                    if (viewModelIsShowClearEmail != null) {
                        // read viewModel.isShowClearEmail.get()
                        viewModelIsShowClearEmailGet = viewModelIsShowClearEmail.get();
                    }
            }
        }
        // The email text is set only when bit 0x8, 0x40 or 0x80 is set. The adapter's setText
        // skips text equal to what the view already shows, so a value that came from typing is not
        // pushed back into the view.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginEmail, viewModelLoginEmailGet);
        }
        // Watchers and click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            // The inverse listener is handed over as the after-text hook, which is how typed text
            // reaches viewModel.email and viewModel.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhoneandroidTextAttrChanged);
            this.ivCheck.setOnClickListener(mCallback29);
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView5.setOnClickListener(mCallback27);
            this.tvLoginBtn.setOnClickListener(mCallback28);
            this.tvLoginWechat.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhone, viewModelLoginPhoneGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The int is passed straight to setVisibility, so isShowClearPhone must hold a View
            // visibility constant.
            this.mboundView3.setVisibility(viewModelIsShowClearPhoneGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Same contract as the phone icon: isShowClearEmail must hold a View visibility
            // constant.
            this.mboundView5.setVisibility(viewModelIsShowClearEmailGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Login button availability follows loginBtnClickable with no other condition.
            this.tvLoginBtn.setEnabled(viewModelLoginBtnClickableGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // click
            com.valmeto.metahair.login.ui.LoginActivity.ProxyClick click = mClick;

            // The handler is read once per click. When it is null, every case leaves the views
            // untouched.
            switch(sourceId) {
                // The handlers are those of ActivityLoginBindingImpl (same source ids).
                case 3: {
                    if (click != null) {
                        // Empties the email field in the view model. Its notification sets bit
                        // 0x8, and the next pass clears etLoginEmail.
                        com.valmeto.metahair.login.ui.LoginActivity.viewModelOf(click.activity).email.set("");
                    }
                    break;
                }
                case 1: {
                    // no action is bound to the country view
                    break;
                }
                case 5: {
                    if (click != null) {
                        // retryCount is the agreement toggle: 0 unchecked, 1 checked
                        com.valmeto.metahair.login.ui.LoginActivity activity = click.activity;
                        com.valmeto.metahair.login.viewmodel.LoginVM vm = com.valmeto.metahair.login.ui.LoginActivity.viewModelOf(activity);
                        // The value flips: 0 becomes 1, and 1 or any other value becomes 0. The
                        // image on the next line follows the new value.
                        vm.retryCount = vm.retryCount == 0 ? 1 : 0;
                        ((ActivityLoginBinding) activity.getBinding()).ivCheck.setImageResource(vm.retryCount == 1 ? com.sysania.metastyle.R.drawable.login_checked : com.sysania.metastyle.R.drawable.login_un_check);
                    }
                    break;
                }
                case 6: {
                    if (click != null) {
                        com.valmeto.metahair.login.ui.LoginActivity activity = click.activity;
                        // The request is gated on the agreement toggle. While it is 0, the user
                        // only gets a toast and nothing is sent.
                        if (com.valmeto.metahair.login.ui.LoginActivity.viewModelOf(activity).retryCount == 0) {
                            toast.ToastUtils2.show(activity, "请勾选同意后再进行登录");
                        } else {
                            // Shows loading before the request leaves, because the result arrives
                            // outside this method.
                            activity.showLoading(true);
                            // Builds an auth request with a userinfo scope and a fixed state
                            // string.
                            com.tencent.mm.opensdk.modelmsg.SendAuth.Req req = new com.tencent.mm.opensdk.modelmsg.SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_sampleapp";
                            // A new API object is created and the app id from the string resource
                            // is registered on every click before the request is sent.
                            com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(activity, null);
                            api.registerApp(com.blankj.utilcode.util.StringUtils.getString(com.sysania.metastyle.R.string.tx_wechat_appId));
                            api.sendReq(req);
                        }
                    }
                    break;
                }
                case 4: {
                    if (click != null) {
                        // Login itself is left entirely to the handler's onLoginClick.
                        click.onLoginClick();
                    }
                    break;
                }
                case 2: {
                    if (click != null) {
                        // Empties the phone field in the view model. Its notification sets bit
                        // 0x2, and the next pass clears etLoginPhone.
                        com.valmeto.metahair.login.ui.LoginActivity.viewModelOf(click.activity).phone.set("");
                    }
                    break;
                }
            }
    }
}
