/*
 * Data-binding implementation for the hairstyle screen: it pulls seven views out of the inflated
 * layout, passes six of them to the generated base class, and attaches click listeners to the male
 * and female groups. Two dirty bits in mDirtyFlags decide what executeBindings does; only the
 * full-invalidation bit (0x2) attaches the listeners. setClick stores the handler in mClick, which
 * is read at tap time, so a new handler takes effect without rebinding the listeners.
 * invalidateAll, hasPendingBindings and executeBindings each touch mDirtyFlags under the object's
 * lock.
 */
package com.valmeto.metahair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmeto.metahair.hairstyle.ui.HairstyleFragment.ProxyClick;

import com.sysania.metastyle.R;

import callback.ClickCallback;

/**
 * Binding for the hairstyle fragment. Taps on the male and female groups are forwarded to the
 * ProxyClick in mClick as onSelectClick(1) or onSelectClick(2).
 */
public class FragmentHairstyleBindingImpl extends FragmentHairstyleBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 to 2 (the root and the two groups)
        // are not listed here, and the constructor clears their tags after reading them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.tv_male, 4);
        sViewsWithIds.put(R.id.tv_female, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentHairstyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the largest index in sViewsWithIds plus the three
        // unlisted views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHairstyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.valmeto.metahair.widght.TitleView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and both groups once they have been mapped into the bindings
        // array.
        this.mboundView0.setTag(null);
        this.rlFemaleGroup.setTag(null);
        this.rlMaleGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Schedules the first bind, which sees the 0x2 bit and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped, which is harmless
                // because executeBindings ignores that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setClick, even though
            // executeBindings then does nothing visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler; every other id is rejected by returning false.
        if (1 == variableId) {
            setClick((ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the click bit and requests a rebind; the listeners are not reattached for this
            // bit, because the callbacks read mClick only when a tap happens.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any bit set while bindings run
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. For example, after a lone setClick,
        // dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlFemaleGroup.setOnClickListener(mCallback2);
            this.rlMaleGroup.setOnClickListener(mCallback1);
        }
    }

    // sourceId 1 comes from the male group, 2 from the female group
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Reads mClick once, so the null check and the call use the same handler; with no
                // handler set, the tap is ignored.
                ProxyClick click = mClick;
                if (click != null) {
                    click.onSelectClick(1);
                }
                break;
            }
            case 2: {
                ProxyClick click = mClick;
                if (click != null) {
                    click.onSelectClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
