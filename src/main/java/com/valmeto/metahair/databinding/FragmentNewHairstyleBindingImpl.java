/*
 * Fills the fields of FragmentNewHairstyleBinding from the inflated layout and tracks pending work
 * in mDirtyFlags, guarded by the object's lock. The public constructor has mapBindings gather the
 * views into an array whose slots are set by sViewsWithIds, with slot 0 holding the root
 * LinearLayout. The private constructor then casts each slot into its field. The layout declares
 * no variables and observes no fields, so a rebind only clears the dirty flag.
 */
package com.valmeto.metahair.databinding;

import android.view.View;

import com.sysania.metastyle.R;

public class FragmentNewHairstyleBindingImpl extends FragmentNewHairstyleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array from mapBindings; for example, slot 2 gives
        // fmlayout and slot 4 gives vp. Slot 0 is the root, and the array size of 6 passed below
        // covers slots 0 through 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_hair_upload_image, 1);
        sViewsWithIds.put(R.id.fmlayout, 2);
        sViewsWithIds.put(R.id.sliding_hair_style_tablayout, 3);
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.tv_hair_styling, 5);
    }
    /**
     * Starts with every bit set, so the object already counts as pending before the constructor's
     * invalidateAll narrows the value to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewHairstyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewHairstyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmeto.metahair.widght.FemaleMaleLayout) bindings[2]
            , (bindings[1] != null) ? com.valmeto.metahair.databinding.LayoutHairUploadImageBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used because there are no variables. Setting it and then
                // calling requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so executing only resets the flags, which makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
