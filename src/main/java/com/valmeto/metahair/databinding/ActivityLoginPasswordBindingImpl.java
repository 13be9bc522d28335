/*
 * Binds the password-login screen to a LoginVM and a LoginPasswordActivity.ProxyClick. Seven
 * observable view-model fields drive the text of three edit boxes, the visibility of two clear
 * icons and the enabled state of the country and login views, while three text watchers write
 * typed text back into the view model. Each change sets a bit in mDirtyFlags, and executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. All eight click
 * listeners go through _internalCallbackOnClick, which dispatches by id to handlers that read
 * mClick at click time, so with no click proxy every handler except the empty first one does
 * nothing.
 */
package com.valmeto.metahair.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.valmeto.metahair.login.ui.CheckSmsActivity;
import com.valmeto.metahair.login.ui.LoginPasswordActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;
import com.sysania.metastyle.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import callback.ClickCallback;
import toast.ToastUtils2;

public class ActivityLoginPasswordBindingImpl extends ActivityLoginPasswordBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; each value is the view's slot in
        // the bindings array, 13 to 25, after slots 0 to 12 used by the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLight, 13);
        sViewsWithIds.put(R.id.titleView_login, 14);
        sViewsWithIds.put(R.id.tv_login_text, 15);
        sViewsWithIds.put(R.id.tv_login_hint, 16);
        sViewsWithIds.put(R.id.tl_login_way, 17);
        sViewsWithIds.put(R.id.sll_phone_group, 18);
        sViewsWithIds.put(R.id.iv_country, 19);
        sViewsWithIds.put(R.id.sll_password_group, 20);
        sViewsWithIds.put(R.id.sll_email_group, 21);
        sViewsWithIds.put(R.id.tv_agreement, 22);
        sViewsWithIds.put(R.id.linear_other_login_group, 23);
        sViewsWithIds.put(R.id.linear_other_way, 24);
        sViewsWithIds.put(R.id.tv_login_facebook, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etLoginEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etLoginEmail.text -> viewModel.loginPwdEmail
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginEmail);
            // mViewModel is read at event time, so text typed before a view model is set is not
            // stored anywhere.
            LoginVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelLoginPasswordWithEmail = viewModel.loginPwdEmail;
                if (viewModelLoginPasswordWithEmail != null) {
                    viewModelLoginPasswordWithEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way pattern for the phone box: edits go into loginPwdPhone (slot 1) and come back
     * through bit 0x2.
     */
    private InverseBindingListener etLoginPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etLoginPhone.text -> viewModel.loginPwdPhone
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPhone);
            LoginVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelLoginPasswordWithPhone = viewModel.loginPwdPhone;
                if (viewModelLoginPasswordWithPhone != null) {
                    viewModelLoginPasswordWithPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the password box: edits go into loginPassword (slot 6) and come back
     * through bit 0x40.
     */
    private InverseBindingListener etLoginPhonePasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etLoginPhonePassword.text -> viewModel.loginPassword
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPhonePassword);
            LoginVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelLoginPhonePassword = viewModel.loginPassword;
                if (viewModelLoginPhonePassword != null) {
                    viewModelLoginPhonePassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * One bit per source of change: 0x1 to 0x40 are the seven observed fields in registration-slot
     * order, 0x80 is the click proxy, 0x100 is the view model and 0x200 is the full rebind that
     * also attaches listeners. The constructor's invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the total number of slots mapBindings fills: 13 bound views plus the 13 id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can register, matching slots 0 to 6
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.valmeto.metahair.widght.TitleView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.etLoginEmail.setTag(null);
        this.etLoginPhone.setTag(null);
        this.etLoginPhonePassword.setTag(null);
        this.ivCheck.setTag(null);
        this.ivLoginShowPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCountry.setTag(null);
        this.tvForgotPwd.setTag(null);
        this.tvLoginBtn.setTag(null);
        this.tvLoginWechat.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 4);
        mCallback9 = new ClickCallback(this, 7);
        mCallback5 = new ClickCallback(this, 3);
        mCallback8 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 2);
        mCallback10 = new ClickCallback(this, 8);
        mCallback7 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 1);
        // Schedules the first executeBindings with bit 0x200. Only that pass attaches the text
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x200 alone passes every mask test in
                // executeBindings and makes any other bits redundant.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is waiting for executeBindings, which resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the layout variable ids for click and viewModel. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setClick((com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick) variable);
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
    public void setClick(@Nullable com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 is outside mask 0x37f in executeBindings, so a new click proxy re-reads
            // nothing; the handlers pick up mClick when a click happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmeto.metahair.login.viewmodel.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every field mask, so a new view model makes all seven fields be
            // read and registered again. For example, 0x100 & 0x302 is non-zero, so etLoginPhone
            // is reset from loginPwdPhone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so each case casts to the
        // type registered in that slot. Unknown slots report no change and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginPhoneInput((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoginPasswordWithPhone((com.valmeto.metahair.util.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelLoginPasswordWithEmail((com.valmeto.metahair.util.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelLoginWithPwdBtnClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowLoginPasswordClearPhone((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowLoginPasswordClearEmail((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLoginPhonePassword((com.valmeto.metahair.util.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhoneInput(androidx.databinding.ObservableBoolean ViewModelLoginPhoneInput, int fieldId) {
        // fieldId 0 is the whole-value change an observable field reports from set(). Only that
        // case marks bit 0x1 and returns true, which makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPasswordWithPhone(com.valmeto.metahair.util.StringObservableField ViewModelLoginPasswordWithPhone, int fieldId) {
        // Same pattern as the other field handlers; bit 0x2 leads to re-reading loginPwdPhone and
        // rewriting etLoginPhone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPasswordWithEmail(com.valmeto.metahair.util.StringObservableField ViewModelLoginPasswordWithEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginWithPwdBtnClickable(androidx.databinding.ObservableBoolean ViewModelLoginWithPwdBtnClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoginPasswordClearPhone(androidx.databinding.ObservableInt ViewModelIsShowLoginPasswordClearPhone, int fieldId) {
        // Bit 0x10 leads to re-reading the phone clear-icon visibility and applying it to
        // mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoginPasswordClearEmail(androidx.databinding.ObservableInt ViewModelIsShowLoginPasswordClearEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhonePassword(com.valmeto.metahair.util.StringObservableField ViewModelLoginPhonePassword, int fieldId) {
        // Bit 0x40 leads to re-reading loginPassword and rewriting etLoginPhonePassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginPhonePasswordValueOrEmpty = null;
        boolean viewModelLoginWithPwdBtnClickableGet = false;
        boolean viewModelLoginPhoneInput_Get = false;
        com.valmeto.metahair.util.StringObservableField viewModelLoginPhonePassword = null;
        int viewModelIsShowLoginPasswordClearPhone_Get = 0;
        int viewModelIsShowLoginPasswordClearEmail_Get = 0;
        java.lang.String viewModelLoginPasswordWithEmailValueOrEmpty = null;
        java.lang.String viewModelLoginPasswordWithPhoneValueOrEmpty = null;
        androidx.databinding.ObservableInt viewModelIsShowLoginPasswordClearPhone = null;
        com.valmeto.metahair.util.StringObservableField viewModelLoginPasswordWithEmail = null;
        com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoginPhoneInput = null;
        androidx.databinding.ObservableInt viewModelIsShowLoginPasswordClearEmail = null;
        com.valmeto.metahair.util.StringObservableField viewModelLoginPasswordWithPhone = null;
        androidx.databinding.ObservableBoolean viewModelLoginWithPwdBtnClickable = null;

        // 0x37f is every bit except 0x80. When none of these bits is set the read phase is
        // skipped, and every later view update is guarded by a subset of the same bits, so none of
        // them uses the default locals.
        if ((dirtyFlags & 0x37fL) != 0) {

                // read viewModel
                viewModel = mViewModel;


                // Each block tests its own field bit plus 0x100 and 0x200, so a field is re-read
                // when it changed, when the view model was replaced, or on a full rebind.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginPhoneInput
                            viewModelLoginPhoneInput = viewModel.loginPhoneInput;
                        }
                        // Moves slot 0's listener onto the current field, or drops it when the
                        // field or view model is null, so later set() calls on this field reach
                        // onFieldChange.
                        updateRegistration(0, viewModelLoginPhoneInput);


                        // With a null view model or field the flag stays false, so tvCountry ends
                        // up disabled.
                        if (viewModelLoginPhoneInput != null) {
                            // read viewModel.loginPhoneInput.get()
                            viewModelLoginPhoneInput_Get = viewModelLoginPhoneInput.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginPwdPhone
                            viewModelLoginPasswordWithPhone = viewModel.loginPwdPhone;
                        }
                        updateRegistration(1, viewModelLoginPasswordWithPhone);


                        // When the field itself is null, the local text stays null and setText
                        // receives null.
                        if (viewModelLoginPasswordWithPhone != null) {
                            // read viewModel.loginPwdPhone.getValueOrEmpty()
                            viewModelLoginPasswordWithPhoneValueOrEmpty = viewModelLoginPasswordWithPhone.getValueOrEmpty();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginPwdEmail
                            viewModelLoginPasswordWithEmail = viewModel.loginPwdEmail;
                        }
                        updateRegistration(2, viewModelLoginPasswordWithEmail);


                        if (viewModelLoginPasswordWithEmail != null) {
                            // read viewModel.loginPwdEmail.getValueOrEmpty()
                            viewModelLoginPasswordWithEmailValueOrEmpty = viewModelLoginPasswordWithEmail.getValueOrEmpty();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginWithPwdBtnClickable
                            viewModelLoginWithPwdBtnClickable = viewModel.loginWithPwdBtnClickable;
                        }
                        updateRegistration(3, viewModelLoginWithPwdBtnClickable);


                        if (viewModelLoginWithPwdBtnClickable != null) {
                            // read viewModel.loginWithPwdBtnClickable.get()
                            viewModelLoginWithPwdBtnClickableGet = viewModelLoginWithPwdBtnClickable.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowLoginPasswordClearPhone
                            viewModelIsShowLoginPasswordClearPhone = viewModel.isShowLoginPasswordClearPhone;
                        }
                        updateRegistration(4, viewModelIsShowLoginPasswordClearPhone);


                        // A null field leaves the value at 0, which setVisibility takes as
                        // View.VISIBLE, so the clear icon shows when there is no view model.
                        if (viewModelIsShowLoginPasswordClearPhone != null) {
                            // read viewModel.isShowLoginPasswordClearPhone.get()
                            viewModelIsShowLoginPasswordClearPhone_Get = viewModelIsShowLoginPasswordClearPhone.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowLoginPasswordClearEmail
                            viewModelIsShowLoginPasswordClearEmail = viewModel.isShowLoginPasswordClearEmail;
                        }
                        updateRegistration(5, viewModelIsShowLoginPasswordClearEmail);


                        if (viewModelIsShowLoginPasswordClearEmail != null) {
                            // read viewModel.isShowLoginPasswordClearEmail.get()
                            viewModelIsShowLoginPasswordClearEmail_Get = viewModelIsShowLoginPasswordClearEmail.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginPassword
                            viewModelLoginPhonePassword = viewModel.loginPassword;
                        }
                        updateRegistration(6, viewModelLoginPhonePassword);


                        if (viewModelLoginPhonePassword != null) {
                            // read viewModel.loginPassword.getValueOrEmpty()
                            viewModelLoginPhonePasswordValueOrEmpty = viewModelLoginPhonePassword.getValueOrEmpty();
                        }
                }
        }
        // The view writes follow; each one is guarded by the same mask that was used to read its
        // value.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginEmail, viewModelLoginPasswordWithEmailValueOrEmpty);
        }
        // Only the full-rebind pass attaches watchers and click listeners. They read mViewModel
        // and mClick when an event happens, so replacing either one later needs no re-attachment.
        if ((dirtyFlags & 0x200L) != 0) {

            // The inverse listener is the only non-null argument, so each watcher's sole job is to
            // push edits back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhonePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhonePasswordandroidTextAttrChanged);
            // ivCheck goes to id 7 (agreement toggle), ivLoginShowPassword to 3 (password
            // visibility), mboundView1 to 1 (no action), mboundView4 to 2 (clear phone),
            // mboundView9 to 5 (clear e-mail), tvForgotPwd to 4, tvLoginBtn to 6 (login) and
            // tvLoginWechat to 8 (WeChat login).
            this.ivCheck.setOnClickListener(mCallback9);
            this.ivLoginShowPassword.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback7);
            this.tvForgotPwd.setOnClickListener(mCallback6);
            this.tvLoginBtn.setOnClickListener(mCallback8);
            this.tvLoginWechat.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhone, viewModelLoginPasswordWithPhoneValueOrEmpty);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhonePassword, viewModelLoginPhonePasswordValueOrEmpty);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The ObservableInt must hold one of the View visibility constants, such as VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView4.setVisibility(viewModelIsShowLoginPasswordClearPhone_Get);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView9.setVisibility(viewModelIsShowLoginPasswordClearEmail_Get);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.tvCountry.setEnabled(viewModelLoginPhoneInput_Get);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The login button is enabled only while loginWithPwdBtnClickable is true; with no
            // view model it is disabled.
            this.tvLoginBtn.setEnabled(viewModelLoginWithPwdBtnClickableGet);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // the container has no action of its own; its listener only consumes the click
    }
    /**
     * Setting the field to empty raises slot 1, so the next executeBindings writes an empty string
     * into etLoginPhone.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // click
        com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // clear the phone number
            click.activity.getViewModel().loginPwdPhone.set("");
        }
    }
    /**
     * selectedTab serves as the visibility state here: 1 becomes 2 and shows the password with the
     * visible icon, while any other value, including 2, becomes 1 and hides it. getBinding() must
     * return an ActivityLoginPasswordBinding, or the casts fail.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // click
        com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // toggle the password visibility: 1 = hidden, 2 = shown
            com.valmeto.metahair.login.ui.LoginPasswordActivity clickActivity = click.activity;
            if (clickActivity.selectedTab == 1) {
                clickActivity.selectedTab = 2;
                LoginVM viewModel = clickActivity.getViewModel();
                EditText etLoginPhonePassword = ((ActivityLoginPasswordBinding) clickActivity.getBinding()).etLoginPhonePassword;
                LoginVM.togglePasswordVisible(etLoginPhonePassword, true);
                ((ActivityLoginPasswordBinding) clickActivity.getBinding()).ivLoginShowPassword
                        .setImageResource(R.drawable.icon_pwd_visible);
                // Returning here keeps the hide branch below from undoing the change just made.
                return;
            }
            clickActivity.selectedTab = 1;
            LoginVM viewModel = clickActivity.getViewModel();
            EditText etLoginPhonePassword = ((ActivityLoginPasswordBinding) clickActivity.getBinding()).etLoginPhonePassword;
            LoginVM.togglePasswordVisible(etLoginPhonePassword, false);
            ((ActivityLoginPasswordBinding) clickActivity.getBinding()).ivLoginShowPassword
                    .setImageResource(R.drawable.icon_pwd_invisible);
        }
    }
    /**
     * The type extra is the zero-based position of the selected login tab, or -1 when TabLayout
     * has no selection; the text extra is a fixed string literal.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // click
        com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // forgot password: open the SMS check screen for the selected login tab
            Bundle bundle = new Bundle();
            com.valmeto.metahair.login.ui.LoginPasswordActivity clickActivity = click.activity;
            bundle.putInt("type", ((ActivityLoginPasswordBinding) clickActivity.getBinding()).tlLoginWay.getSelectedTabPosition());
            bundle.putString("text", "\u5fd8\u8bb0\u5bc6\u7801");
            clickActivity.navigateWithBundle(CheckSmsActivity.class, bundle);
        }
    }
    /**
     * Setting the field to empty raises slot 2, and the next executeBindings empties etLoginEmail.
     */
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // click
        com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // clear the e-mail address
            click.activity.getViewModel().loginPwdEmail.set("");
        }
    }
    /**
     * The login work itself lives in ProxyClick.onLoginClick; this handler only forwards the click
     * when a proxy is set.
     */
    private void _internalCallbackOnClick6(int sourceId , android.view.View callbackArg_0) {
        // click
        com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onLoginClick();
        }
    }
    /**
     * agreementChecked 0 becomes 1 with the checked icon, and any other value becomes 0 with the
     * unchecked icon. The WeChat handler reads this same field.
     */
    private void _internalCallbackOnClick7(int sourceId , android.view.View callbackArg_0) {
        // click
        com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // toggle the agreement check: 0 = not agreed, 1 = agreed
            com.valmeto.metahair.login.ui.LoginPasswordActivity clickActivity = click.activity;
            if (clickActivity.agreementChecked == 0) {
                clickActivity.agreementChecked = 1;
                ((ActivityLoginPasswordBinding) clickActivity.getBinding()).ivCheck
                        .setImageResource(R.drawable.login_checked);
                return;
            }
            clickActivity.agreementChecked = 0;
            ((ActivityLoginPasswordBinding) clickActivity.getBinding()).ivCheck
                    .setImageResource(R.drawable.login_un_check);
        }
    }
    /**
     * Checks the agreement first: with agreementChecked at 0 a toast is shown and no request is
     * sent, while any non-zero value goes on to the WeChat request.
     */
    private void _internalCallbackOnClick8(int sourceId , android.view.View callbackArg_0) {
        // click
        com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            com.valmeto.metahair.login.ui.LoginPasswordActivity clickActivity = click.activity;
            if (clickActivity.agreementChecked == 0) {
                ToastUtils2.showToast(clickActivity, "\u8bf7\u52fe\u9009\u540c\u610f\u540e\u518d\u8fdb\u884c\u767b\u5f55");
                return;
            }
            // WeChat login
            SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks WeChat for access to the user's profile info; state
            // is sent along with the request.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_example";
            String appId = StringUtils.getString(R.string.tx_wechat_appId);
            // A new IWXAPI is created and registered with the app id from resources on every tap,
            // before sendReq hands the request to WeChat.
            IWXAPI api = WXAPIFactory.createWXAPI(clickActivity, null);
            api.registerApp(appId);
            api.sendReq(req);
        }
    }

    /**
     * Single entry point for all eight ClickCallback listeners. functionId is the id given at
     * construction, and any id outside 1 to 8 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int functionId, android.view.View callbackArg) {


        switch (functionId) {
                case 1 : {
                _internalCallbackOnClick1(functionId ,  callbackArg);
                    return;
                }
                case 2 : {
                _internalCallbackOnClick2(functionId ,  callbackArg);
                    return;
                }
                case 3 : {
                _internalCallbackOnClick3(functionId ,  callbackArg);
                    return;
                }
                case 4 : {
                _internalCallbackOnClick4(functionId ,  callbackArg);
                    return;
                }
                case 5 : {
                _internalCallbackOnClick5(functionId ,  callbackArg);
                    return;
                }
                case 6 : {
                _internalCallbackOnClick6(functionId ,  callbackArg);
                    return;
                }
                case 7 : {
                _internalCallbackOnClick7(functionId ,  callbackArg);
                    return;
                }
                case 8 : {
                _internalCallbackOnClick8(functionId ,  callbackArg);
                    return;
                }
            }

    }
}
