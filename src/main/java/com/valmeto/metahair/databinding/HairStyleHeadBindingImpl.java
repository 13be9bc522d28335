/*
 * Concrete binding for the hair style head layout, which has no variables or expressions to bind.
 * The constructor maps the tagged views into slots 0 to 3, passes slots 1 to 3 to the parent
 * fields and calls invalidateAll. executeBindings only clears the dirty state, so the data-binding
 * machinery sees no pending work after the first pass.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmeto.metahair.widght.ShapeRelativeLayout;
import com.valmeto.metahair.widght.ViewPagerIndicator;
import com.sysania.metastyle.R;

public class HairStyleHeadBindingImpl extends HairStyleHeadBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; invalidateAll narrows it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;
    private final ShapeRelativeLayout mboundView0;

    static {
        // These three entries fix the slot order, 1 to 3, that the private constructor reads from
        // the bindings array.
        sViewsWithIds.put(R.id.item_hair_recommend_more, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.viewPager_indicator, 3);
    }

    public HairStyleHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        // Reports every variable id as set and stores nothing, since this binding holds no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the only effect, which makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private HairStyleHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ViewPager2) bindings[2], (ViewPagerIndicator) bindings[3]);
        ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) bindings[0];
        this.mboundView0 = shapeRelativeLayout;
        // The root's tag is cleared before setRootTag marks it as belonging to this binding.
        shapeRelativeLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
