/*
 * Binds the update-password layout to a LoginVM and a click proxy, keeping the password field, its
 * visibility icon and a submit text view in step with the view model. Setters and observable-field
 * changes each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, updates only the views they affect, and re-registers observers for the two
 * observable fields. Edits flow back through an inverse listener into updatePwdInput, and clicks
 * reach _internalCallbackOnClick through two callbacks told apart by id.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.valmeto.metahair.login.ui.UpdatePasswordActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;
import com.valmeto.metahair.util.StringObservableField;
import com.valmeto.metahair.widght.TitleView;
import com.sysania.metastyle.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import callback.ClickCallback;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    private final android.view.View.OnClickListener mUpdatePwdClickCallback;
    private final android.view.View.OnClickListener mTogglePwdVisibleCallback;
    /**
     * Installed as the text watcher's change listener in executeBindings. It copies the field's
     * current text into viewModel.updatePwdInput and drops the edit when either the view model or
     * that field is null.
     */
    private InverseBindingListener etUpdatePwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.updatePwdInput
            String viewModelUpdatePwdGetValueOrEmpty = TextViewBindingAdapter.getTextString(etUpdatePwd);
            LoginVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField viewModelUpdatePwd = null;
            boolean viewModelUpdatePwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUpdatePwd = viewModel.updatePwdInput;

                viewModelUpdatePwdJavaLangObjectNull = (viewModelUpdatePwd) != (null);
                if (viewModelUpdatePwdJavaLangObjectNull) {




                    // Setting the field triggers onFieldChange for slot 1, which schedules setText
                    // back into the same EditText; the adapter's setText leaves the view alone
                    // when the text is unchanged, so this does not loop.
                    viewModelUpdatePwd.set(((java.lang.String) (viewModelUpdatePwdGetValueOrEmpty)));
                }
            }
        }
    };

    static {
        sIncludes = null;

        // Views without binding expressions get fixed slots 4 to 6 of the bindings array; slots 0
        // to 3 hold the root, the password field, the icon and the submit text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView_login, 4);
        sViewsWithIds.put(R.id.tv_login_text, 5);
        sViewsWithIds.put(R.id.sll_email_group, 6);
    }

    public ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, one entry per slot from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for updatePwdBtnClickable and 1 for updatePwdInput, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayoutCompat) bindings[6]
                , (TitleView) bindings[4]
                , (TextView) bindings[5]
        );
        this.etUpdatePwd.setTag(null);
        this.ivUpdatePwd.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 are the sourceId values switched on in _internalCallbackOnClick: 2 submits
        // and 1 toggles visibility.
        mUpdatePwdClickCallback = new ClickCallback(this, 2);
        mTogglePwdVisibleCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because every mask tested in executeBindings includes
            // 0x10, so this one bit refreshes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the click proxy and 2 is the view model; any other id is reported as
        // not set.
        if (1 == variableId) {
            setClick((UpdatePasswordActivity.ProxyClick) variable);
        } else if (2 == variableId) {
            setViewModel((LoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(UpdatePasswordActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // No mask in executeBindings contains 0x4, so storing a new click proxy redraws
            // nothing; the proxy is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 falls in both masks: 0x8 & 0x19 = 0x8 and 0x8 & 0x1a = 0x8. So a new view
            // model re-reads and re-registers both of its observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUpdatePwdBtnClickable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelUpdatePwd((StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUpdatePwdBtnClickable(ObservableBoolean ViewModelUpdatePwdBtnClickable, int fieldId) {
        // fieldId 0 means the whole observable changed; other property ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUpdatePwd(StringObservableField ViewModelUpdatePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelUpdatePwdBtnClickable = null;
        boolean viewModelUpdatePwdBtnClickableBoolean = false;
        java.lang.String currentViewModelUpdatePwd = null;
        StringObservableField viewModelUpdatePwd = null;
        LoginVM viewModel = mViewModel;

        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updatePwdBtnClickable
                    viewModelUpdatePwdBtnClickable = viewModel.updatePwdBtnClickable;
                }
                // Registering slot 0 even with null drops the observer on a previous view model's
                // field, so a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelUpdatePwdBtnClickable);


                // With no view model or no field, the boolean keeps its false default and the
                // submit view ends up disabled.
                if (viewModelUpdatePwdBtnClickable != null) {
                    // read viewModel.updatePwdBtnClickable.c()
                    viewModelUpdatePwdBtnClickableBoolean = viewModelUpdatePwdBtnClickable.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.updatePwdInput
                    viewModelUpdatePwd = viewModel.updatePwdInput;
                }
                updateRegistration(1, viewModelUpdatePwd);


                if (viewModelUpdatePwd != null) {
                    // read viewModel.updatePwdInput.getValueOrEmpty()
                    currentViewModelUpdatePwd = viewModelUpdatePwd.getValueOrEmpty();
                }
            }
        }
        // A change to updatePwdInput alone sets 0x2, which passes this mask but not 0x19, so only
        // the password text is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etUpdatePwd, currentViewModelUpdatePwd);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidation (bit 0x10), which the constructor
            // sets, so they are installed once rather than on every rebind.
            TextViewBindingAdapter.setTextWatcher(this.etUpdatePwd, null, null, null, etUpdatePwdTextAttrChanged);
            this.ivUpdatePwd.setOnClickListener(mTogglePwdVisibleCallback);
            this.mboundView3.setOnClickListener(mUpdatePwdClickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setEnabled(viewModelUpdatePwdBtnClickableBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        UpdatePasswordActivity.ProxyClick click = mClick;




        // Both cases do nothing when no click proxy has been set.
        switch (sourceId) {
            case 2: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onUpdatePwdClick();
                }
                break;
            }
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Toggles the password between visible and hidden
                    UpdatePasswordActivity activity = click.activity;

                    // Mode 1 becomes 2 and shows the password with the visible icon; any other
                    // mode becomes 1 and hides it. Tapping twice from mode 1 goes 1, 2, 1.
                    if (activity.mode == 1) {
                        activity.mode = 2;
                        LoginVM viewModel = activity.getViewModel();

                        {
                            EditText editText = ((ActivityUpdatePasswordBinding) activity.getBinding()).etUpdatePwd;
                            // Throws a NullPointerException naming etUpdatePwd if the binding's
                            // field is null.
                            Intrinsics.checkNotNullExpressionValue(editText, "etUpdatePwd");
                            LoginVM.togglePasswordVisible(editText, true);
                            ((ActivityUpdatePasswordBinding) activity.getBinding()).ivUpdatePwd.setImageResource(R.drawable.icon_pwd_visible);
                        }
                    } else {
                        activity.mode = 1;
                        LoginVM viewModel = activity.getViewModel();
                        {
                            EditText editText = ((ActivityUpdatePasswordBinding) activity.getBinding()).etUpdatePwd;
                            Intrinsics.checkNotNullExpressionValue(editText, "etUpdatePwd");
                            LoginVM.togglePasswordVisible(editText, false);
                            ((ActivityUpdatePasswordBinding) activity.getBinding()).ivUpdatePwd.setImageResource(R.drawable.icon_pwd_invisible);
                        }

                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updatePwdBtnClickable
        flag 1 (0x2L): viewModel.updatePwdInput
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
