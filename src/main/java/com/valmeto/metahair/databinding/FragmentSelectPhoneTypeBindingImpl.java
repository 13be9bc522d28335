/*
 * Implements the select-phone-type binding by wiring three views to click listeners that forward
 * to the ProxyClick held in mClick. The constructor maps the inflated hierarchy into a five-slot
 * array, keeps slots 0 to 3 as private views and passes slot 4 up as select_phone_group. It then
 * creates three ClickCallback objects with ids 1 to 3 and marks the binding dirty. executeBindings
 * attaches the listeners when dirty bit 2 is set, which invalidateAll does. setClick sets only bit
 * 1, so a new click object does not re-attach listeners, and each click reads mClick at the moment
 * it happens.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import com.valmeto.metahair.widght.ShapeRelativeLayout;
import com.sysania.metastyle.R;

import com.valmeto.metahair.login.ui.SelectPhoneTypeFragment;

public class FragmentSelectPhoneTypeBindingImpl
extends FragmentSelectPhoneTypeBinding
implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new click object and bit 2 a full rebind. The field starts with all bits set
     * and is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final RelativeLayout mboundView3;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        // select_phone_group is taken from slot 4 of the mapped views, which matches the views[4]
        // cast in the constructor.
        sparseIntArray.put(R.ResourceIds.select_phone_group, 4);
    }

    public FragmentSelectPhoneTypeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSelectPhoneTypeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // A localFieldCount of 0 means this binding observes no fields, which is why onFieldChange
        // always returns false.
        super(dataBindingComponent, view, 0, (ShapeRelativeLayout)views[4]);
        this.mboundView0 = (RelativeLayout)views[0];
        // setTag(null) clears the tags on the four bound views once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)views[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout)views[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout)views[3];
        this.mboundView3.setTag(null);
        this.setRootTag(view);
        // Callback ids select the branch in _internalCallbackOnClick. executeBindings gives id 1
        // to mboundView1, id 2 to mboundView2 and id 3 to mboundView3.
        this.mCallback16 = new ClickCallback(this, 3);
        this.mCallback14 = new ClickCallback(this, 1);
        this.mCallback15 = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Ids 1 and 2 pass the callback id on to onSectorClick, id 3 calls onDismissClick. While
        // mClick is null, these clicks do nothing.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    SelectPhoneTypeFragment.ProxyClick click = this.mClick;
                    if (click != null) {
                        click.onDismissClick();
                    }
                }
            } else {
                SelectPhoneTypeFragment.ProxyClick click = this.mClick;
                if (click != null) {
                    click.onSectorClick(2);
                }
            }
        } else {
            SelectPhoneTypeFragment.ProxyClick click = this.mClick;
            if (click != null) {
                click.onSectorClick(1);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setClick or invalidateAll that
            // runs during this pass sets bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 attaches the listeners; a pass triggered by setClick alone leaves them as
        // they are, because the callbacks look up mClick on each click.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback14);
            this.mboundView2.setOnClickListener(this.mCallback15);
            this.mboundView3.setOnClickListener(this.mCallback16);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClick(SelectPhoneTypeFragment.ProxyClick click) {
        this.mClick = click;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of variable id 1, the same id that setVariable accepts for the click
        // object.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Any other variable id returns false and leaves the binding unchanged; for id 1, an
        // object that is not a ProxyClick throws ClassCastException.
        if (1 == variableId) {
            this.setClick((SelectPhoneTypeFragment.ProxyClick)object);
        } else {
            return false;
        }
        return true;
    }
}
