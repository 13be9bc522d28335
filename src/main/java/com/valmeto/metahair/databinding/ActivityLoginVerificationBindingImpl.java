/*
 * Binds the login verification layout and sends taps on its send-SMS text view to the ProxyClick
 * handler held in the click variable. The constructor maps the inflated views into slots.
 * invalidateAll then sets flag 0x2 and requests a rebind, and executeBindings later consumes the
 * dirty flags and attaches the single click listener only when 0x2 is set. setClick stores the
 * handler and sets flag 0x1, which executeBindings never acts on, because the listener reads
 * mClick at tap time rather than at bind time. Every read and write of the dirty flags is
 * synchronized on the binding.
 */
package com.valmeto.metahair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;
import com.sysania.metastyle.R;

public class ActivityLoginVerificationBindingImpl extends ActivityLoginVerificationBinding implements ClickCallback.ClickCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only slots 2 and 3 come from view ids here; slot 0 is the root and slot 1 is the
        // send-SMS view, which has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_value, 2);
        sViewsWithIds.put(R.id.acv_code, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback34;

    public ActivityLoginVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, matching indices 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLoginVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.valmeto.metahair.widght.AuthCodeView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendSms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with just 0x2, the only flag that makes
            // executeBindings attach the click listener.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the variable id of click
        if (1 == variableId) {
            setClick((com.valmeto.metahair.login.ui.LoginVerificationActivity.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valmeto.metahair.login.ui.LoginVerificationActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setClick running concurrently
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSendSms.setOnClickListener(mCallback34);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/

	@Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valmeto.metahair.login.ui.LoginVerificationActivity.ProxyClick click = mClick;



        // mClick is read once into a local, so the null check and the call act on the same
        // handler; with no handler set, the tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.onSendSmsClick();
        }
    }
}
