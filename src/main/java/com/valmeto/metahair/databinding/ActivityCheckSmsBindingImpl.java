/*
 * Implements the SMS-check binding. It keeps LoginVM's phone and email text, two clear-icon
 * visibilities and the send button's enabled state in step with the views, and routes four click
 * targets through one callback method. Changes are recorded as bits in mDirtyFlags by setClick,
 * setViewModel, invalidateAll and the observable watchers in onFieldChange. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose bits are set. Text
 * the user types flows back through two inverse listeners into smsPhone and smsCode, and the
 * handler in mClick supplies the activity that the click callbacks act on.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valmeto.metahair.login.ui.CheckSmsActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;
import com.sysania.metastyle.R;

import callback.ClickCallback;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.os.Bundle;
import com.valmeto.metahair.login.ui.LoginVerificationActivity;

/**
 * Each ClickCallback built in the constructor calls back into _internalCallbackOnClick with its
 * own source id, which is why this class implements the listener interface.
 */
public class ActivityCheckSmsBindingImpl extends ActivityCheckSmsBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 7 to 13 in the array that
        // mapBindings fills. Slots 0 to 6 are the views the constructor reads as bindings[0] to
        // bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView_login, 7);
        sViewsWithIds.put(R.id.tv_login_text, 8);
        sViewsWithIds.put(R.id.tabLayout_checkSms, 9);
        sViewsWithIds.put(R.id.sll_phone_group, 10);
        sViewsWithIds.put(R.id.iv_country, 11);
        sViewsWithIds.put(R.id.tv_country, 12);
        sViewsWithIds.put(R.id.sll_email_group, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView1, 3, 5 and 6 are the four click targets. mboundView3 and mboundView5 also have
     * their visibility bound, and mboundView6 its enabled state.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback40;
    /**
     * The callback numbers do not follow the source ids: 38 carries id 1 (mboundView1), 39 id 2,
     * 40 id 3 and 41 id 4, as wired in the constructor and in executeBindings.
     */
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etEmail and copies the text into viewModel.smsCode, the
        // same field executeBindings writes into etEmail. If the view model or that field is null,
        // the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginEmailWithSendSms
            //         is viewModel.loginEmailWithSendSms.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginEmailWithSendSms
            com.valmeto.metahair.util.StringObservableField viewModelLoginEmailWithSendSms = null;
            // viewModel
            LoginVM viewModel = mViewModel;
            // viewModel.loginEmailWithSendSms != null
            boolean viewModelLoginEmailWithSendSmsJavaLangObjectNull = false;



            // Writing smsCode sets dirty flag 0x1, and the next pass puts the same string back
            // into etEmail. TextViewBindingAdapter.setText leaves the view alone when the text
            // already matches, so the round trip stops there.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginEmailWithSendSms = viewModel.smsCode;

                viewModelLoginEmailWithSendSmsJavaLangObjectNull = (viewModelLoginEmailWithSendSms) != (null);
                if (viewModelLoginEmailWithSendSmsJavaLangObjectNull) {




                    viewModelLoginEmailWithSendSms.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the email listener, but it reads etPhone and writes into viewModel.smsPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginPhoneWithSendSms
            //         is viewModel.loginPhoneWithSendSms.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.loginPhoneWithSendSms != null
            boolean viewModelLoginPhoneWithSendSmsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginVM viewModel = mViewModel;
            // viewModel.loginPhoneWithSendSms
            com.valmeto.metahair.util.StringObservableField viewModelLoginPhoneWithSendSms = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginPhoneWithSendSms = viewModel.smsPhone;

                viewModelLoginPhoneWithSendSmsJavaLangObjectNull = (viewModelLoginPhoneWithSendSms) != (null);
                if (viewModelLoginPhoneWithSendSmsJavaLangObjectNull) {




                    viewModelLoginPhoneWithSendSms.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x80, the
     * full-rebind bit. Bit meanings follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves 14 view slots from the root, then hands the filled array to the private
     * constructor.
     */
    public ActivityCheckSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCheckSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.valmeto.metahair.widght.TitleView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Binding tags the layout left on these views are cleared once the views have been mapped.
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Lets ViewDataBinding find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 2);
        mCallback40 = new ClickCallback(this, 3);
        mCallback38 = new ClickCallback(this, 1);
        mCallback41 = new ClickCallback(this, 4);
        // Schedules the first full pass, which attaches the watchers and listeners and reads every
        // view model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 alone passes every mask tested in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 match the ids that setClick and setViewModel pass to notifyPropertyChanged.
        // Any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setClick((com.valmeto.metahair.login.ui.CheckSmsActivity.ClickHandler) variable);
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
    public void setClick(@Nullable com.valmeto.metahair.login.ui.CheckSmsActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is absent from 0xdf and from every other mask in executeBindings, so a new
            // handler rereads nothing. The callbacks read mClick at the moment they fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmeto.metahair.login.viewmodel.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new view model
            // therefore rereads all five fields and moves every observable registration onto the
            // new object's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots 0 to 4
        // map to smsCode, isShowClearEmailWithSendSms, sendSmsBtnClickable,
        // isShowClearPhoneWithSendSms and smsPhone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginEmailWithSendSms((com.valmeto.metahair.util.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowClearEmailWithSendSms((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSendSmsBtnClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowClearPhoneWithSendSms((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLoginPhoneWithSendSms((com.valmeto.metahair.util.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginEmailWithSendSms(com.valmeto.metahair.util.StringObservableField ViewModelLoginEmailWithSendSms, int fieldId) {
        // fieldId 0 is the whole-object change id. Only for that id is bit 0x1 set and true
        // returned, which asks the base class to schedule a rebind. The four handlers below follow
        // the same pattern with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClearEmailWithSendSms(androidx.databinding.ObservableInt ViewModelIsShowClearEmailWithSendSms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendSmsBtnClickable(androidx.databinding.ObservableBoolean ViewModelSendSmsBtnClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClearPhoneWithSendSms(androidx.databinding.ObservableInt ViewModelIsShowClearPhoneWithSendSms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhoneWithSendSms(com.valmeto.metahair.util.StringObservableField ViewModelLoginPhoneWithSendSms, int fieldId) {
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
            // The flags are read and zeroed under the lock. A change that arrives while views are
            // being updated therefore sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when viewModel or a field is null: text null, visibility 0
        // (View.VISIBLE) and enabled false.
        java.lang.String viewModelLoginEmailWithSendSmsGet = null;
        int viewModelIsShowClearEmailWithSendSmsGet = 0;
        boolean viewModelSendSmsBtnClickableGet = false;
        int viewModelIsShowClearPhoneWithSendSmsGet = 0;
        com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;
        java.lang.String viewModelLoginPhoneWithSendSmsGet = null;
        com.valmeto.metahair.util.StringObservableField viewModelLoginPhoneWithSendSms = null;
        com.valmeto.metahair.util.StringObservableField viewModelLoginEmailWithSendSms = null;
        ObservableInt viewModelIsShowClearEmailWithSendSms = null;
        ObservableBoolean viewModelSendSmsBtnClickable = null;
        ObservableInt viewModelIsShowClearPhoneWithSendSms = null;

        // 0xdf is every bit except 0x20, so a pass triggered only by a new mClick skips reading
        // the view model.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: a change to smsCode sets 0x1. 0x1 & 0xc1 is nonzero, while 0x1 fails the
            // other four masks, so only the email field is reread and only etEmail's text is
            // reset.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginEmailWithSendSms
                        viewModelLoginEmailWithSendSms = viewModel.smsCode;
                    }
                // Called even when the field is null, so a missing or replaced view model stops
                // the old observable from reporting into slot 0.
                updateRegistration(0, viewModelLoginEmailWithSendSms);


                if (viewModelLoginEmailWithSendSms != null) {
                    // read viewModel.loginEmailWithSendSms.get()
                    viewModelLoginEmailWithSendSmsGet = viewModelLoginEmailWithSendSms.getValueOrEmpty();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowClearEmailWithSendSms
                        viewModelIsShowClearEmailWithSendSms = viewModel.isShowClearEmailWithSendSms;
                    }
                updateRegistration(1, viewModelIsShowClearEmailWithSendSms);


                if (viewModelIsShowClearEmailWithSendSms != null) {
                    // read viewModel.isShowClearEmailWithSendSms.get()
                    viewModelIsShowClearEmailWithSendSmsGet = viewModelIsShowClearEmailWithSendSms.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendSmsBtnClickable
                        viewModelSendSmsBtnClickable = viewModel.sendSmsBtnClickable;
                    }
                updateRegistration(2, viewModelSendSmsBtnClickable);


                if (viewModelSendSmsBtnClickable != null) {
                    // read viewModel.sendSmsBtnClickable.get()
                    viewModelSendSmsBtnClickableGet = viewModelSendSmsBtnClickable.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowClearPhoneWithSendSms
                        viewModelIsShowClearPhoneWithSendSms = viewModel.isShowClearPhoneWithSendSms;
                    }
                updateRegistration(3, viewModelIsShowClearPhoneWithSendSms);


                if (viewModelIsShowClearPhoneWithSendSms != null) {
                    // read viewModel.isShowClearPhoneWithSendSms.get()
                    viewModelIsShowClearPhoneWithSendSmsGet = viewModelIsShowClearPhoneWithSendSms.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginPhoneWithSendSms
                        viewModelLoginPhoneWithSendSms = viewModel.smsPhone;
                    }
                updateRegistration(4, viewModelLoginPhoneWithSendSms);


                if (viewModelLoginPhoneWithSendSms != null) {
                    // read viewModel.loginPhoneWithSendSms.get()
                    viewModelLoginPhoneWithSendSmsGet = viewModelLoginPhoneWithSendSms.getValueOrEmpty();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, viewModelLoginEmailWithSendSmsGet);
        }
        // Watchers and click listeners are set only when 0x80 is present, not on every field
        // change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback38);
            this.mboundView3.setOnClickListener(mCallback39);
            this.mboundView5.setOnClickListener(mCallback40);
            this.mboundView6.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelLoginPhoneWithSendSmsGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The int from isShowClearPhoneWithSendSms goes straight to setVisibility, so it must
            // hold a View visibility constant. With no view model it is 0, which shows the icon.
            this.mboundView3.setVisibility(viewModelIsShowClearPhoneWithSendSmsGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView5.setVisibility(viewModelIsShowClearEmailWithSendSmsGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // With no view model or no field, enabled is false and the send view is disabled.
            this.mboundView6.setEnabled(viewModelSendSmsBtnClickableGet);
        }
    }
    // Callback Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickCallback on each view: 1 is the country row
        // (mboundView1), 2 the phone clear icon (mboundView3), 3 the email clear icon
        // (mboundView5) and 4 the send view (mboundView6). Every case does nothing while mClick is
        // null.
        switch (sourceId) {
            case 1: {
                // The country row opens the country sheet; its choice comes back as "reset_select_country".
                if (mClick != null) {
                    com.valmeto.metahair.login.ui.SelectPhoneTypeFragment sheet = new com.valmeto.metahair.login.ui.SelectPhoneTypeFragment();
                    Bundle args = new Bundle();
                    args.putString("type", "reset_select_country");
                    sheet.setArguments(args);
                    sheet.show(mClick.activity.getSupportFragmentManager(), "SelectPhoneTypeFragment");
                }
                break;
            }
            case 2: {
                // Goes through CheckSmsActivity.viewModelOf on the handler's activity rather than
                // through mViewModel, so it acts on whatever view model that method returns.
                CheckSmsActivity.ClickHandler click = mClick;
                if (click != null) {
                    // clear the phone input
                    CheckSmsActivity.viewModelOf(click.activity).smsPhone.set("");
                }
                break;
            }
            case 3: {
                // Like case 2, but it empties smsCode, the field that executeBindings binds to
                // etEmail.
                CheckSmsActivity.ClickHandler click = mClick;
                if (click != null) {
                    // clear the email input
                    CheckSmsActivity.viewModelOf(click.activity).smsCode.set("");
                }
                break;
            }
            case 4: {
                CheckSmsActivity.ClickHandler click = mClick;
                if (click != null) {
                    // The binding is taken from the activity and cast to this screen's type so the
                    // selected tab can be read.
                    CheckSmsActivity activity = click.activity;
                    // tab 0 sends the code by phone, the other tab by email
                    if (((ActivityCheckSmsBinding) activity.getBinding()).tabLayoutCheckSms.getSelectedTabPosition() == 0) {
                        // phone is read once here and reused in the bundle, so the verification
                        // screen gets the number that was submitted even if the input changes
                        // before the reply.
                        String phone = ((LoginVM) activity.getViewModel()).smsPhone.getValueOrEmpty();
                        ((LoginVM) activity.getViewModel()).resetSmsCode("", phone, activity.getCountryType(), 0).observe(activity, result -> {
                            // Code sent: the code screen checks it, then asks for the new password.
                            Bundle bundle = new Bundle();
                            // The observer never looks at result, so any value emitted by what
                            // resetSmsCode returns opens the verification screen.
                            bundle.putString("type", "phone");
                            bundle.putString("check", "updatePwd");
                            bundle.putInt("phoneType", activity.getCountryType());
                            bundle.putString("send", phone);
                            activity.navigateWithBundle(LoginVerificationActivity.class, bundle);
                        });
                    } else {
                        // For email the address goes in the first argument, the phone is empty,
                        // the country type is 0 and the last argument is 1. The phone path instead
                        // passes the activity's country type and 0.
                        String email = ((LoginVM) activity.getViewModel()).smsCode.getValueOrEmpty();
                        ((LoginVM) activity.getViewModel()).resetSmsCode(email, "", 0, 1).observe(activity, result -> {
                            // Code sent: the code screen checks it, then asks for the new password.
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "email");
                            bundle.putString("check", "updatePwd");
                            // phoneType is -1 here, where the phone path passes
                            // activity.getCountryType().
                            bundle.putInt("phoneType", -1);
                            bundle.putString("send", email);
                            activity.navigateWithBundle(LoginVerificationActivity.class, bundle);
                        });
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loginEmailWithSendSms
        flag 1 (0x2L): viewModel.isShowClearEmailWithSendSms
        flag 2 (0x4L): viewModel.sendSmsBtnClickable
        flag 3 (0x8L): viewModel.isShowClearPhoneWithSendSms
        flag 4 (0x10L): viewModel.loginPhoneWithSendSms
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
