/*
 * Binds the login screen's views to a LoginVM and sends view clicks to the screen's click proxy.
 * The view model's observable fields are registered into slots 0–4. A change in one of them sets a
 * dirty bit in onFieldChange and asks for a rebind. executeBindings then takes a snapshot of the
 * bits, re-reads only the fields whose bits are set, and pushes the values into the views. Text
 * the user types flows back through two inverse listeners into viewModel.email and
 * viewModel.phone. Clicks arrive through ClickCallback instances numbered 1–6 and are dispatched
 * in _internalCallbackOnClick.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.login.ui.SelectPhoneTypeFragment;
import com.valmeto.metahair.login.viewmodel.LoginVM;
import com.sysania.metastyle.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import toast.ToastUtils2;

/**
 * Implements ClickCallbackListener so that each ClickCallback built in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  implements ClickCallback.ClickCallbackListener {

    /**
     * Stays null because the layout is mapped with no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views that have no binding expressions to binding-array slots 10–21, which
     * follow the tagged slots 0–9, so that mapBindings can also hand back those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Callback numbering: 42→1 (country row mboundView1), 43→2 (clear-phone icon mboundView4),
     * 44→3 (clear-email icon mboundView6), 45→4 (login button), 46→5 (agreement check), 47→6
     * (WeChat button).
     */
    @NonNull
    private final View.OnClickListener mCallback47;
    @NonNull
    private final View.OnClickListener mCallback45;
    @NonNull
    private final View.OnClickListener mCallback43;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final View.OnClickListener mCallback42;
    @NonNull
    private final View.OnClickListener mCallback46;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final View.OnClickListener mCallback44;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private InverseBindingListener etLoginEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes and copies the text into viewModel.email. The set
        // fires onFieldChange bit 0x8, and the adapter's setText leaves the view alone when the
        // text already matches, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.StringField.get()
            //         is viewModel.StringField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginEmail);
            // localize variables for thread safety
            // viewModel.StringField.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField viewModelEmail = null;
            // viewModel
            com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound yet, the typed text is dropped and nothing is stored.
            if (viewModelJavaLangObjectNull) {


                // viewModel.StringField
                viewModelEmail = viewModel.email;
                // viewModel.StringField != null
                boolean viewModelEmailJavaLangObjectNull = false;
                // viewModel.StringField
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {


                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, but it targets viewModel.phone, whose change sets
     * dirty bit 0x2.
     */
    private InverseBindingListener etLoginPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.StringField.get()
            //         is viewModel.StringField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginPhone);
            // localize variables for thread safety
            // viewModel
            com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel.StringField.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.StringField != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.StringField
                viewModelPhone = viewModel.phone;
                // viewModel.StringField != null
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 isShowClearPhone, 0x2 phone, 0x4 loginBtnClickable, 0x8 email, 0x10
     * isShowClearEmail, 0x20 click, 0x40 viewModel, 0x80 full rebind. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x80.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView_login, 10);
        sViewsWithIds.put(R.id.viewLight, 11);
        sViewsWithIds.put(R.id.tv_login_text, 12);
        sViewsWithIds.put(R.id.tv_login_hint, 13);
        sViewsWithIds.put(R.id.tl_login_way, 14);
        sViewsWithIds.put(R.id.sll_phone_group, 15);
        sViewsWithIds.put(R.id.iv_country, 16);
        sViewsWithIds.put(R.id.sll_email_group, 17);
        sViewsWithIds.put(R.id.tv_agreement, 18);
        sViewsWithIds.put(R.id.linear_other_login_group, 19);
        sViewsWithIds.put(R.id.linear_other_way, 20);
        sViewsWithIds.put(R.id.tv_login_facebook, 21);
    }

    /**
     * Inflated layouts enter here. mapBindings fills a 22-entry array: slots 0–9 come from tagged
     * views and slots 10–21 come from sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class to keep five observable-listener slots, which match the
        // localFieldId cases 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.valmeto.metahair.widght.TitleView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags the layout put on bound views, so those tags are not mistaken
        // for user tags later.
        this.etLoginEmail.setTag(null);
        this.etLoginPhone.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCountry.setTag(null);
        this.tvLoginBtn.setTag(null);
        this.tvLoginWechat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new ClickCallback(this, 6);
        // Each callback keeps its own source id, and the switch in _internalCallbackOnClick relies
        // on these ids matching its cases.
        mCallback45 = new ClickCallback(this, 4);
        mCallback43 = new ClickCallback(this, 2);
        mCallback42 = new ClickCallback(this, 1);
        mCallback46 = new ClickCallback(this, 5);
        mCallback44 = new ClickCallback(this, 3);
        // Forces a first full bind, which is the only pass that attaches the click listeners and
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd because 0x80 falls inside every mask in
                // executeBindings, so the other bits no longer matter.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even 0x20 alone, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the generated bindable ids of the click proxy and the view model. Any
        // other id returns false so that the caller can tell that this layout lacks the variable.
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
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x20. Clicks read mClick only when they happen,
            // so swapping the proxy updates no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmeto.metahair.login.viewmodel.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every read mask. For example, 0x40 & 0xc2 = 0x40, so binding a new
            // view model re-reads and re-registers all five fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. fieldId 0 means the whole
        // observable changed, and only that case marks the field dirty and returns true to ask for
        // a rebind.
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
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhone(com.valmeto.metahair.util.StringObservableField ViewModelLoginPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginBtnClickable(androidx.databinding.ObservableBoolean ViewModelLoginBtnClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEmail(com.valmeto.metahair.util.StringObservableField ViewModelLoginEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClearEmail(androidx.databinding.ObservableInt ViewModelIsShowClearEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowClearPhoneGetVE = 0;
        boolean viewModelLoginBtnClickableGet = false;
        java.lang.String viewModelLoginPhoneGetValueOrEmpty = null;
        com.valmeto.metahair.util.StringObservableField viewModelLoginPhone = null;
        androidx.databinding.ObservableInt viewModelIsShowClearPhone = null;
        androidx.databinding.ObservableBoolean viewModelLoginBtnClickable = null;
        com.valmeto.metahair.util.StringObservableField viewModelLoginEmail = null;
        androidx.databinding.ObservableInt viewModelIsShowClearEmail = null;
        int viewModelIsShowClearEmailGetVE = 0;
        java.lang.String viewModelLoginEmailGetValueOrEmpty = null;
        com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;

        // 0xdf covers every bit except 0x20, since a click-proxy change alone needs no view-model
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 = full rebind, new view model, or isShowClearPhone changed. A null view model
            // or field leaves the default 0 and unregisters slot 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowClearPhone
                    viewModelIsShowClearPhone = viewModel.isShowClearPhone;
                }
                // Moves slot 0's listener onto the current observable. Passing null drops the
                // listener left on the previous view model's field.
                updateRegistration(0, viewModelIsShowClearPhone);
                if (viewModelIsShowClearPhone != null) {
                    // read viewModel.isShowClearPhone.get()
                    viewModelIsShowClearPhoneGetVE = viewModelIsShowClearPhone.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginPhone
                    viewModelLoginPhone = viewModel.phone;
                }
                updateRegistration(1, viewModelLoginPhone);
                // A null field leaves the text null, and that null is then handed to setText.
                if (viewModelLoginPhone != null) {
                    // read viewModel.loginPhone.value
                    viewModelLoginPhoneGetValueOrEmpty = viewModelLoginPhone.getValueOrEmpty();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginBtnClickable
                    viewModelLoginBtnClickable = viewModel.loginBtnClickable;
                }
                updateRegistration(2, viewModelLoginBtnClickable);
                if (viewModelLoginBtnClickable != null) {
                    // read viewModel.loginBtnClickable.get()
                    viewModelLoginBtnClickableGet = viewModelLoginBtnClickable.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginEmail
                    viewModelLoginEmail = viewModel.email;
                }
                updateRegistration(3, viewModelLoginEmail);
                if (viewModelLoginEmail != null) {
                    // read viewModel.loginEmail.value
                    viewModelLoginEmailGetValueOrEmpty = viewModelLoginEmail.getValueOrEmpty();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowClearEmail
                    viewModelIsShowClearEmail = viewModel.isShowClearEmail;
                }
                updateRegistration(4, viewModelIsShowClearEmail);
                if (viewModelIsShowClearEmail != null) {
                    // read viewModel.isShowClearEmail.get()
                    viewModelIsShowClearEmailGetVE = viewModelIsShowClearEmail.get();
                }
            }
        }
        // The email text is written on 0x80, 0x40 or 0x8. A change to phone (0x2) alone leaves it
        // untouched.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.etLoginEmail, viewModelLoginEmailGetValueOrEmpty);
        }
        // Listeners and text watchers are attached once, on the full rebind, because later passes
        // never carry 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivCheck.setOnClickListener(mCallback46);
            this.mboundView1.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback43);
            this.mboundView6.setOnClickListener(mCallback44);
            this.tvLoginBtn.setOnClickListener(mCallback45);
            this.tvLoginWechat.setOnClickListener(mCallback47);
            // Only the after-change callback is supplied, so the watcher exists solely to drive
            // the inverse binding.
            TextViewBindingAdapter.setTextWatcher(this.etLoginEmail, null, null, null, etLoginEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, null, null, null, etLoginPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.etLoginPhone, viewModelLoginPhoneGetValueOrEmpty);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The ObservableInt goes straight to setVisibility, so it must hold a View visibility
            // constant; the default 0 is VISIBLE.
            this.mboundView6.setVisibility(viewModelIsShowClearEmailGetVE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView4.setVisibility(viewModelIsShowClearPhoneGetVE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // One flag enables both the country text and the login button together.
            this.tvCountry.setEnabled(viewModelLoginBtnClickableGet);
            this.tvLoginBtn.setEnabled(viewModelLoginBtnClickableGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.valmeto.metahair.login.ui.LoginActivity.ProxyClick Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        // viewModel
        com.valmeto.metahair.login.viewmodel.LoginVM viewModel1 = null;
        // activity owning the click proxy
        LoginActivity activity = null;



        // sourceId is the number given to each ClickCallback in the constructor.
        switch (sourceId) {
            case 1: {
                // The country row opens the country sheet; its choice comes back as "login_select_country".
                if (mClick != null) {
                    // The sheet is told, through its "type" argument, to do country selection; it
                    // is shown on the activity's support fragment manager.
                    SelectPhoneTypeFragment sheet = new SelectPhoneTypeFragment();
                    android.os.Bundle args = new android.os.Bundle();
                    args.putString("type", "login_select_country");
                    sheet.setArguments(args);
                    sheet.show(mClick.activity.getSupportFragmentManager(), "SelectPhoneTypeFragment");
                }
                break;
            }
            case 2: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                // Click != null
                if (ClickJavaLangObjectNull) {

                    // Clearing the field fires its change bit, and the next pass then empties the
                    // phone EditText.
                    viewModel1 = LoginActivity.viewModelOf(Click.activity);
                    // viewModel.method()
                    viewModel1.phone.set("");
                }
                break;
            }
            case 3: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                // Click != null
                if (ClickJavaLangObjectNull) {

                    viewModel1 = LoginActivity.viewModelOf(Click.activity);
                    // viewModel.method()
                    viewModel1.email.set("");
                }
                break;
            }
            case 4: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                // Click != null
                if (ClickJavaLangObjectNull) {


                    // The login button defers entirely to the proxy's onLoginClick.
                    Click.onLoginClick();
                }
                break;
            }
            case 5: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                // Click != null
                if (ClickJavaLangObjectNull) {


                    // retryCount acts as a 0/1 toggle for the agreement check: 0 becomes 1 and
                    // shows the checked image, while 1 becomes 0 and shows the unchecked one.
                    activity = Click.activity;
                        // read viewModel.retryCount
                        if(LoginActivity.viewModelOf(activity).retryCount == 0) {
                            ((LoginVM)activity.getViewModel()).retryCount = 1;
                            ((ActivityLoginBinding)activity.getBinding()).ivCheck.setImageResource(R.drawable.login_checked);
                        } else {
                            ((LoginVM)activity.getViewModel()).retryCount = 0;
                            ((ActivityLoginBinding)activity.getBinding()).ivCheck.setImageResource(R.drawable.login_un_check);
                        }
                }
                break;
            }
            case 6: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                // Click != null
                if (ClickJavaLangObjectNull) {


                    // Case 6 reads the same retryCount toggle: at 0 it shows a toast asking the
                    // user to agree first and sends nothing.
                    activity = Click.activity;
                        // read viewModel.retryCount
                        if(LoginActivity.viewModelOf(activity).retryCount == 0) { 
                           ToastUtils2.show(activity, "请勾选同意后再进行登录");
                        } else {
                            // The loading indicator is turned on before the WeChat SDK
                            // authorization request is sent; nothing in this method turns it off.
                            activity.showLoading(true);
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_sampleapp";
                            String WX_APP_ID = StringUtils.getString(R.string.tx_wechat_appId);
                            // A WeChat API instance is built each click and registered under the
                            // app id from resources, and only then is the request sent.
                            IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
                            api.registerApp(WX_APP_ID);
                            api.sendReq(req);
                        }
                }
                break;
            }
        }
    }

}
