/*
 * Keeps a password login layout and a LoginVM in step, both ways. Three EditTexts mirror three
 * string fields, two clear icons follow two int fields, and the login button's enabled state
 * follows a boolean field. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose masks match. Text typed into the EditTexts flows back to the same fields through inverse
 * listeners, and seven click listeners share one sourceId switch that reads mClick at the moment
 * of the click.
 */
package com.valmeto.metahair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmeto.metahair.R;

/**
 * Implements ClickCallbackListener so that each ClickCallback built in the constructor calls back
 * into _internalCallbackOnClick with its own sourceId.
 */
public class ActivityLoginPasswordBindingH700dpImpl extends ActivityLoginPasswordBinding implements callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 11 to 24 of the bindings array
        // through this map. Slots 0 to 10 hold the views that carry bound attributes or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView_login, 11);
        sViewsWithIds.put(R.id.tv_login_text, 12);
        sViewsWithIds.put(R.id.tv_login_hint, 13);
        sViewsWithIds.put(R.id.tl_login_way, 14);
        sViewsWithIds.put(R.id.sll_phone_group, 15);
        sViewsWithIds.put(R.id.iv_country, 16);
        sViewsWithIds.put(R.id.tv_country, 17);
        sViewsWithIds.put(R.id.sll_password_group, 18);
        sViewsWithIds.put(R.id.sll_email_group, 19);
        sViewsWithIds.put(R.id.tv_agreement, 20);
        sViewsWithIds.put(R.id.linear_other_way, 21);
        sViewsWithIds.put(R.id.tv_login_wechat, 22);
        sViewsWithIds.put(R.id.tv_login_facebook, 23);
        sViewsWithIds.put(R.id.linear_other_login_group, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1, mboundView3 and mboundView8 are not exposed by the base class, so they are held
     * here to receive click listeners, and for 3 and 8 also visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback35;
    /**
     * The number suffixes do not follow the sourceIds: the constructor pairs mCallback32 to
     * mCallback38 with sourceIds 1 to 7, and executeBindings decides which view each one serves.
     */
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLoginEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of etLoginEmail into the view model's email field. If the view
        // model or that field is null, the typed text is dropped and nothing is stored. mViewModel
        // is copied into a local once, so a concurrent setViewModel cannot swap it between the
        // null check and the set.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginPasswordWithEmail.get()
            //         is viewModel.loginPasswordWithEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginEmail);
            // localize variables for thread safety
            // viewModel
            com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel.loginPasswordWithEmail
            com.valmeto.metahair.util.StringObservableField viewModelLoginPasswordWithEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginPasswordWithEmail != null
            boolean viewModelLoginPasswordWithEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field actually written is loginPwdEmail, the same field executeBindings
                // reads for etLoginEmail, so the text makes a round trip through one observable.
                viewModelLoginPasswordWithEmail = viewModel.loginPwdEmail;

                viewModelLoginPasswordWithEmailJavaLangObjectNull = (viewModelLoginPasswordWithEmail) != (null);
                if (viewModelLoginPasswordWithEmailJavaLangObjectNull) {




                    viewModelLoginPasswordWithEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etLoginPhone, writing into loginPwdPhone. The clear action with sourceId 2
     * also empties that field.
     */
    private androidx.databinding.InverseBindingListener etLoginPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginPasswordWithPhone.get()
            //         is viewModel.loginPasswordWithPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPhone);
            // localize variables for thread safety
            // viewModel
            com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel.loginPasswordWithPhone
            com.valmeto.metahair.util.StringObservableField viewModelLoginPasswordWithPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginPasswordWithPhone != null
            boolean viewModelLoginPasswordWithPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginPasswordWithPhone = viewModel.loginPwdPhone;

                viewModelLoginPasswordWithPhoneJavaLangObjectNull = (viewModelLoginPasswordWithPhone) != (null);
                if (viewModelLoginPasswordWithPhoneJavaLangObjectNull) {




                    viewModelLoginPasswordWithPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etLoginPhonePassword. Its text goes into the view model's loginPassword
     * field, which executeBindings also reads to fill this EditText.
     */
    private androidx.databinding.InverseBindingListener etLoginPhonePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginPhonePassword.get()
            //         is viewModel.loginPhonePassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPhonePassword);
            // localize variables for thread safety
            // viewModel
            com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel.loginPhonePassword != null
            boolean viewModelLoginPhonePasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginPhonePassword
            com.valmeto.metahair.util.StringObservableField viewModelLoginPhonePassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginPhonePassword = viewModel.loginPassword;

                viewModelLoginPhonePasswordJavaLangObjectNull = (viewModelLoginPhonePassword) != (null);
                if (viewModelLoginPhonePasswordJavaLangObjectNull) {




                    viewModelLoginPhonePassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 alone.
     * Every mask tested in executeBindings includes 0x100, so the first pass still reads all six
     * fields. That same bit is the only one that installs the watchers and click listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginPasswordWithPhone
        flag 1 (0x2L): viewModel.loginPasswordWithEmail
        flag 2 (0x4L): viewModel.loginWithPwdBtnClickable
        flag 3 (0x8L): viewModel.isShowLoginPasswordClearPhone
        flag 4 (0x10L): viewModel.isShowLoginPasswordClearEmail
        flag 5 (0x20L): viewModel.loginPhonePassword
        flag 6 (0x40L): click
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
    public ActivityLoginPasswordBindingH700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 25 slots, index 0 to 24, which the
        // private constructor then casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPasswordBindingH700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks. It matches local field ids
        // 0 to 5, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (com.valmeto.metahair.weight.ShapeLinearLayout) bindings[19]
            , (com.valmeto.metahair.weight.ShapeLinearLayout) bindings[18]
            , (com.valmeto.metahair.weight.ShapeLinearLayout) bindings[15]
            , (com.valmeto.metahair.widght.TitleView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , null
            );
        // The tags were only needed while mapBindings located the bound views, so each one is
        // reset to null afterwards.
        this.etLoginEmail.setTag(null);
        this.etLoginPhone.setTag(null);
        this.etLoginPhonePassword.setTag(null);
        this.ivCheck.setTag(null);
        this.ivLoginShowPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvForgotPwd.setTag(null);
        this.tvLoginBtn.setTag(null);
        // Tags the root with this binding so data binding utilities can later find the binding
        // from its root view.
        setRootTag(root);
        // listeners
        mCallback35 = new callback.ClickCallback(this, 4);
        // sourceIds map to views as follows: 1 is mboundView1, 2 is mboundView3 (clears the phone
        // text), 3 is ivLoginShowPassword, 4 is tvForgotPwd, 5 is mboundView8 (clears the email
        // text), 6 is tvLoginBtn and 7 is ivCheck. This follows the listener assignments in
        // executeBindings.
        mCallback36 = new callback.ClickCallback(this, 5);
        mCallback32 = new callback.ClickCallback(this, 1);
        mCallback37 = new callback.ClickCallback(this, 6);
        mCallback33 = new callback.ClickCallback(this, 2);
        mCallback38 = new callback.ClickCallback(this, 7);
        mCallback34 = new callback.ClickCallback(this, 3);
        // Schedules the first full pass. If no view model is set yet, that pass sets all three
        // texts to null, passes 0 to both clear icons' setVisibility and disables the login
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone matches every mask in
                // executeBindings, so any older bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings, including the 0x40 bit left by
            // setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: click, 2: viewModel
        if (1 == variableId) {
            setClick((com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.valmeto.metahair.login.viewmodel.LoginVM) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick Click) {
        // The 0x40 bit is in none of the masks executeBindings tests, so a new handler changes no
        // view. The click listeners read mClick only when a click arrives, so the new handler
        // applies from the next click on.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmeto.metahair.login.viewmodel.LoginVM ViewModel) {
        // Bit 0x80 is in all six field masks. The next pass therefore re-reads every observable
        // from the new view model and moves each registration slot onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 phone text, 1 email text, 2
        // button clickable, 3 phone clear visibility, 4 email clear visibility, 5 password text.
        // The return value tells the base class whether the change should schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginPasswordWithPhone((com.valmeto.metahair.util.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLoginPasswordWithEmail((com.valmeto.metahair.util.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelLoginWithPwdBtnClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowLoginPasswordClearPhone((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowLoginPasswordClearEmail((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLoginPhonePassword((com.valmeto.metahair.util.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginPasswordWithPhone(com.valmeto.metahair.util.StringObservableField ViewModelLoginPasswordWithPhone, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Any other property id returns false, so no rebind is
        // scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPasswordWithEmail(com.valmeto.metahair.util.StringObservableField ViewModelLoginPasswordWithEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginWithPwdBtnClickable(androidx.databinding.ObservableBoolean ViewModelLoginWithPwdBtnClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoginPasswordClearPhone(androidx.databinding.ObservableInt ViewModelIsShowLoginPasswordClearPhone, int fieldId) {
        // Bit 0x8 drives only mboundView3's visibility. The read group at 0x188 and the matching
        // setVisibility call are its only users.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoginPasswordClearEmail(androidx.databinding.ObservableInt ViewModelIsShowLoginPasswordClearEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhonePassword(com.valmeto.metahair.util.StringObservableField ViewModelLoginPhonePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false. A null view model or null field therefore still
        // yields a full pass with these defaults rather than skipping any view.
        java.lang.String viewModelLoginPasswordWithPhoneGet = null;
        com.valmeto.metahair.util.StringObservableField viewModelLoginPasswordWithEmail = null;
        int viewModelIsShowLoginPasswordClearPhoneViewVISIBLEViewModelIsShowLoginPasswordClearPhone = 0;
        androidx.databinding.ObservableBoolean viewModelLoginWithPwdBtnClickable = null;
        com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;
        com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;
        java.lang.String viewModelLoginPhonePasswordGet = null;
        androidx.databinding.ObservableInt viewModelIsShowLoginPasswordClearPhone = null;
        com.valmeto.metahair.util.StringObservableField viewModelLoginPasswordWithPhone = null;
        java.lang.String viewModelLoginPasswordWithEmailGet = null;
        boolean viewModelLoginWithPwdBtnClickableGet = false;
        com.valmeto.metahair.util.StringObservableField viewModelLoginPhonePassword = null;
        int viewModelIsShowLoginPasswordClearEmailViewVISIBLEViewModelIsShowLoginPasswordClearEmail = 0;
        androidx.databinding.ObservableInt viewModelIsShowLoginPasswordClearEmail = null;

        // 0x1bf is bits 0 to 5 plus 0x80 and 0x100, that is every flag except the click bit 0x40.
        // When only setClick has run, the whole read phase is skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each group fires on its own field bit, on a new view model (0x80) or on
            // invalidateAll (0x100). For example, after only the phone field changes, dirtyFlags
            // is 0x1. Of the six groups, only this one matches, so only etLoginPhone receives new
            // text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginPasswordWithPhone
                        viewModelLoginPasswordWithPhone = viewModel.loginPwdPhone;
                    }
                    // Registration runs even when the field is null, so slot 0 stops listening to
                    // a field from a replaced view model before the new value is read.
                    updateRegistration(0, viewModelLoginPasswordWithPhone);


                    if (viewModelLoginPasswordWithPhone != null) {
                        // read viewModel.loginPasswordWithPhone.get()
                        viewModelLoginPasswordWithPhoneGet = viewModelLoginPasswordWithPhone.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginPasswordWithEmail
                        viewModelLoginPasswordWithEmail = viewModel.loginPwdEmail;
                    }
                    updateRegistration(1, viewModelLoginPasswordWithEmail);


                    if (viewModelLoginPasswordWithEmail != null) {
                        // read viewModel.loginPasswordWithEmail.get()
                        viewModelLoginPasswordWithEmailGet = viewModelLoginPasswordWithEmail.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginWithPwdBtnClickable
                        viewModelLoginWithPwdBtnClickable = viewModel.loginWithPwdBtnClickable;
                    }
                    updateRegistration(2, viewModelLoginWithPwdBtnClickable);


                    // If the field or the view model is null, the value stays false and tvLoginBtn
                    // ends up disabled.
                    if (viewModelLoginWithPwdBtnClickable != null) {
                        // read viewModel.loginWithPwdBtnClickable.get()
                        viewModelLoginWithPwdBtnClickableGet = viewModelLoginWithPwdBtnClickable.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLoginPasswordClearPhone
                        viewModelIsShowLoginPasswordClearPhone = viewModel.isShowLoginPasswordClearPhone;
                    }
                    updateRegistration(3, viewModelIsShowLoginPasswordClearPhone);


                    // The raw int is later passed straight to setVisibility, so the field is
                    // expected to hold one of View's visibility constants. If it is null, the
                    // default 0 equals View.VISIBLE and the phone clear icon is shown.
                    if (viewModelIsShowLoginPasswordClearPhone != null) {
                        // read viewModel.isShowLoginPasswordClearPhone.get()
                        viewModelIsShowLoginPasswordClearPhoneViewVISIBLEViewModelIsShowLoginPasswordClearPhone = viewModelIsShowLoginPasswordClearPhone.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLoginPasswordClearEmail
                        viewModelIsShowLoginPasswordClearEmail = viewModel.isShowLoginPasswordClearEmail;
                    }
                    updateRegistration(4, viewModelIsShowLoginPasswordClearEmail);


                    if (viewModelIsShowLoginPasswordClearEmail != null) {
                        // read viewModel.isShowLoginPasswordClearEmail.get()
                        viewModelIsShowLoginPasswordClearEmailViewVISIBLEViewModelIsShowLoginPasswordClearEmail = viewModelIsShowLoginPasswordClearEmail.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginPhonePassword
                        viewModelLoginPhonePassword = viewModel.loginPassword;
                    }
                    updateRegistration(5, viewModelLoginPhonePassword);


                    if (viewModelLoginPhonePassword != null) {
                        // read viewModel.loginPhonePassword.get()
                        viewModelLoginPhonePasswordGet = viewModelLoginPhonePassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // Writes come after all reads, so every view update in this pass uses values read
            // under the same dirtyFlags snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginEmail, viewModelLoginPasswordWithEmailGet);
        }
        // Watchers and click listeners are installed only on the 0x100 pass, after invalidateAll.
        // They are fixed objects that look up mViewModel or mClick when they fire, so later passes
        // have no need to replace them.
        if ((dirtyFlags & 0x100L) != 0) {

            // The last argument is the inverse listener, so each edit to etLoginEmail runs
            // etLoginEmailandroidTextAttrChanged and writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhonePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhonePasswordandroidTextAttrChanged);
            this.ivCheck.setOnClickListener(mCallback38);
            this.ivLoginShowPassword.setOnClickListener(mCallback34);
            this.mboundView1.setOnClickListener(mCallback32);
            this.mboundView3.setOnClickListener(mCallback33);
            this.mboundView8.setOnClickListener(mCallback36);
            this.tvForgotPwd.setOnClickListener(mCallback35);
            this.tvLoginBtn.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhone, viewModelLoginPasswordWithPhoneGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhonePassword, viewModelLoginPhonePasswordGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Takes the field's int as is. With the view model or the field null, it receives 0.
            this.mboundView3.setVisibility(viewModelIsShowLoginPasswordClearPhoneViewVISIBLEViewModelIsShowLoginPasswordClearPhone);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView8.setVisibility(viewModelIsShowLoginPasswordClearEmailViewVISIBLEViewModelIsShowLoginPasswordClearEmail);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Only the enabled state is bound. The click listener from the 0x100 pass stays
            // attached either way, and a disabled view does not deliver clicks to it.
            this.tvLoginBtn.setEnabled(viewModelLoginWithPwdBtnClickableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once and does nothing when it is null, so clicks made before
        // setClick are ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // no action is bound to the country view (as in ActivityLoginPasswordBindingImpl)
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Clears the value held in click.activity's view model, not in mViewModel.
                    // This binding's phone text is affected only when both refer to the same
                    // LoginVM.
                    click.activity.getViewModel().loginPwdPhone.set("");
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // toggle the password visibility: 1 = hidden, 2 = shown
                    com.valmeto.metahair.login.ui.LoginPasswordActivity clickActivity = click.activity;
                    // The activity's selectedTab field is used here as the visibility state.
                    // Example: with 1, show is true, the field becomes 2 and the visible icon is
                    // shown. The next click sees 2, so show is false, the field returns to 1 and
                    // the invisible icon is shown. Any value other than 1 is treated like 2.
                    boolean show = clickActivity.selectedTab == 1;
                    clickActivity.selectedTab = show ? 2 : 1;
                    // Both the EditText and the icon are reached through the activity's own
                    // binding cast to the base type, not through this instance's fields.
                    com.valmeto.metahair.login.viewmodel.LoginVM.togglePasswordVisible(((ActivityLoginPasswordBinding) clickActivity.getBinding()).etLoginPhonePassword, show);
                    ((ActivityLoginPasswordBinding) clickActivity.getBinding()).ivLoginShowPassword.setImageResource(show ? com.sysania.metastyle.R.drawable.icon_pwd_visible : com.sysania.metastyle.R.drawable.icon_pwd_invisible);
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // forgot password: open the SMS check screen for the selected login tab
                    com.valmeto.metahair.login.ui.LoginPasswordActivity clickActivity = click.activity;
                    android.os.Bundle bundle = new android.os.Bundle();
                    // Passes the 0-based position of the tab selected in tlLoginWay under "type",
                    // and a fixed string under "text", to CheckSmsActivity.
                    bundle.putInt("type", ((ActivityLoginPasswordBinding) clickActivity.getBinding()).tlLoginWay.getSelectedTabPosition());
                    bundle.putString("text", "\u5fd8\u8bb0\u5bc6\u7801");
                    clickActivity.navigateWithBundle(com.valmeto.metahair.login.ui.CheckSmsActivity.class, bundle);
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Clears the email value in click.activity's view model, the counterpart of
                    // sourceId 2.
                    click.activity.getViewModel().loginPwdEmail.set("");
                }
                break;
            }
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Login itself is left entirely to ProxyClick.onLoginClick. Whether tvLoginBtn
                    // can send this click depends on the clickable flag bound at 0x184.
                    click.onLoginClick();
                }
                break;
            }
            case 7: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.LoginPasswordActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // toggle the agreement check: 0 = not agreed, 1 = agreed
                    com.valmeto.metahair.login.ui.LoginPasswordActivity clickActivity = click.activity;
                    // Flips between 0 and 1. Example: 0 becomes 1 and login_checked is shown, then
                    // 1 becomes 0 and login_un_check is shown. Any other stored value becomes 0.
                    clickActivity.agreementChecked = clickActivity.agreementChecked == 0 ? 1 : 0;
                    ((ActivityLoginPasswordBinding) clickActivity.getBinding()).ivCheck.setImageResource(clickActivity.agreementChecked == 1 ? com.sysania.metastyle.R.drawable.login_checked : com.sysania.metastyle.R.drawable.login_un_check);
                }
                break;
            }
        }
    }
}
