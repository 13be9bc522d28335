/*
 * Concrete binding for activity_ai_creation, with no variables or expressions to evaluate. The
 * public constructor uses ViewDataBinding.mapBindings to collect the tagged root and the fragment
 * container into an array. It hands that array to the private constructor, which fills the base
 * field and marks everything dirty. mDirtyFlags, guarded by synchronizing on this, records whether
 * a rebind is pending, and executeBindings simply clears it.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sysania.metastyle.R;

public class ActivityAiCreationBindingImpl extends ActivityAiCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags;

    static {
        // Maps the container's resource ID to slot 1 of the array that mapBindings returns; slot 0
        // holds the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ResourceIds.fragmentContainer, 1);
    }

    public ActivityAiCreationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count 2 sizes that array to hold the root and the container.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // No variables exist, so nothing is stored, and any variable ID is answered with true.
        return true;
    }

    private ActivityAiCreationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FragmentContainerView) objArr[1]);
        // Starts with all bits set so the binding counts as pending even before invalidateAll
        // runs.
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.mboundView0 = linearLayoutCompat;
        // Clears the tag on the root view before setRootTag records this binding on it.
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
