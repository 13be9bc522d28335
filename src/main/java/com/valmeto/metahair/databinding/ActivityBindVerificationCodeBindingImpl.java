/*
 * Binds the verification-code screen so that a tap on tvSendSms asks MineVM to send an email to
 * the address the activity holds. No observable fields are bound, so executeBindings does nothing
 * except attach the click listener on a full rebind. The tap goes through a ClickCallback with id
 * 1 into _internalCallbackOnClick. That method reads the current ClickHandler and reaches the
 * activity and its view model through it.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import app.mine.callbacks.ActivityEventObserver;

import com.valmeto.metahair.mine.body.EmailBody;
import com.valmeto.metahair.mine.ui.BIndVerificationCodeActivity;
import com.valmeto.metahair.mine.viewmodel.MineVM;
import com.sysania.metastyle.R;

public class ActivityBindVerificationCodeBindingImpl extends ActivityBindVerificationCodeBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Four slots: the root at 0, tvSendSms bound by tag at 1, and the label and code view found by
     * id at 2 and 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_value, 2);
        sViewsWithIds.put(R.id.acv_code, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // State
    private long mDirtyFlags = -1L;

    public ActivityBindVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBindVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots, because no observable field is bound in this layout.
        super(bindingComponent, root, 0
            , (com.valmeto.metahair.widght.AuthCodeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendSms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.valmeto.metahair.mine.ui.BIndVerificationCodeActivity.ClickHandler) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.valmeto.metahair.mine.viewmodel.MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valmeto.metahair.mine.ui.BIndVerificationCodeActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 lies outside the only mask executeBindings tests, so setting the handler changes
            // no view; the callback reads mClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmeto.metahair.mine.viewmodel.MineVM ViewModel) {
        // Only stores the reference, with no dirty bit or rebind; the click path gets its view
        // model from the activity, not from this field.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since nothing is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only when the full-rebind bit set by invalidateAll is present.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSendSms.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.valmeto.metahair.mine.ui.BIndVerificationCodeActivity.ClickHandler Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (Click) != (null);
        // A tap before setClick does nothing.
        if (ClickJavaLangObjectNull) {



            BIndVerificationCodeActivity activity = Click.activity;

            MineVM mViewModel = (MineVM) activity.getViewModel();
            // Sends to activity.bindData, then observes the result with an ActivityEventObserver
            // built with code 0, tied to the activity's lifecycle.
            mViewModel.sendEmail(new EmailBody(activity.bindData)).observe(activity, new ActivityEventObserver(activity, 0));

        }
    }
    // Listeners

    private final android.view.View.OnClickListener mCallback13;

}
