/*
 * Concrete binding for the date-selection dialog layout, connecting its two text views to the
 * cancel and submit methods of the click handler. The constructor maps the inflated views,
 * attaches a ClickCallback to each text view and calls invalidateAll, so the first executeBindings
 * sets the listeners. mDirtyFlags is shared under this object's lock by setClick, invalidateAll
 * and executeBindings. At click time, _internalCallbackOnClick reads mClick and routes the call by
 * the id given to the callback.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loper7.date_time_picker.DateTimePicker;
import com.sysania.metastyle.R;

import callback.ClickCallback;

import com.valmeto.metahair.login.ui.SplashSelectDateDialog.ProxyClick;

public class FragmentSplashSelectDateDialogBindingImpl extends FragmentSplashSelectDateDialogBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the picker at slot 3 of the array built by mapBindings; slots 0 to 2 hold the tagged
     * root and text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    /**
     * Starts with every bit set. Bit 1 marks a changed click handler and bit 2 marks a full
     * rebind.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    static {
        sViewsWithIds.put(R.id.dtp_select_date, 3);
    }

    public FragmentSplashSelectDateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them, so only the full-rebind bit is pending
            // afterwards.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the only one accepted; any other id returns false so the caller knows
        // it was not applied.
        if (1 != variableId) {
            return false;
        }
        setClick((ProxyClick) variable);
        return true;
    }

    @Override
    public void setClick(ProxyClick click) {
        this.mClick = click;
        synchronized (this) {
            // Only bit 1 is set here; executeBindings does not re-attach listeners for it, because
            // the callbacks read mClick when a click happens.
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll (bit 2). For example, flags equal to 1
        // from setClick alone skip this block.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback11);
            this.mboundView2.setOnClickListener(this.mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Despite its name, the flag is true when a handler is present.
        boolean javaLangObjectMClickNull = this.mClick != null;
        // Id 1 comes from mCallback11 on mboundView1 and calls onCancelClick. Id 2 comes from
        // mCallback12 on mboundView2 and calls onSubmitClick. Other ids do nothing.
        if (sourceId != 1) {
            if (sourceId == 2 && javaLangObjectMClickNull) {
                ProxyClick selectDateClick = this.mClick;
                selectDateClick.onSubmitClick();
            }
        } else if (javaLangObjectMClickNull) {
            ProxyClick selectDateClick = this.mClick;
            selectDateClick.onCancelClick();
        }
    }

    private FragmentSplashSelectDateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0, (DateTimePicker) bindings[3]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Clearing the view tags left by mapBindings keeps the root tag set below as the only
        // binding tag on these views.
        frameLayout.setTag((Object) null);
        TextView textView1 = (TextView) bindings[1];
        this.mboundView1 = textView1;
        textView1.setTag((Object) null);
        TextView textView2 = (TextView) bindings[2];
        this.mboundView2 = textView2;
        textView2.setTag((Object) null);
        setRootTag(root);
        this.mCallback12 = new ClickCallback(this, 2);
        this.mCallback11 = new ClickCallback(this, 1);
        // Must run last, after both callbacks exist, because the rebind it schedules attaches
        // them.
        invalidateAll();
    }
}
