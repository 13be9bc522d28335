/*
 * Concrete take-photo binding with no variables or expressions; its work is to map the layout's
 * views into slots and pass them to the parent constructor in field order. sViewsWithIds gives
 * each of seventeen child ids a slot from 1 to 17. mapBindings fills an 18-slot array with slot 0
 * for the root, and the private constructor casts each slot to the type of the matching parameter.
 * invalidateAll and executeBindings then only set and clear one dirty bit.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sysania.metastyle.R;

public class ActivityTakePhotoBindingImpl extends ActivityTakePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the 18 passed to mapBindings, and each must
        // match the bindings index used for the same view in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ResourceIds.previewView, 1);
        sViewsWithIds.put(R.ResourceIds.flPreview, 2);
        sViewsWithIds.put(R.ResourceIds.ivResult, 3);
        sViewsWithIds.put(R.ResourceIds.viewTop, 4);
        // Some resource entries use their own spelling (btn_back, iv_mask_camera, _layout_bottom)
        // while the fields are camel case; the slot number ties them together, so btn_back goes to
        // slot 5 and bindings[5] is passed as btnBack.
        sViewsWithIds.put(R.ResourceIds.btn_back, 5);
        sViewsWithIds.put(R.ResourceIds.ivMeanPerson, 6);
        sViewsWithIds.put(R.ResourceIds.tvShootingTips, 7);
        sViewsWithIds.put(R.ResourceIds.ivFrame, 8);
        sViewsWithIds.put(R.ResourceIds.iv_mask_camera, 9);
        sViewsWithIds.put(R.ResourceIds.ivAlbumResult, 10);
        sViewsWithIds.put(R.ResourceIds._layout_bottom, 11);
        sViewsWithIds.put(R.ResourceIds.tvCancel, 12);
        sViewsWithIds.put(R.ResourceIds.tvRetake, 13);
        sViewsWithIds.put(R.ResourceIds.tvShoot, 14);
        sViewsWithIds.put(R.ResourceIds.ivComplete, 15);
        sViewsWithIds.put(R.ResourceIds.tvSwitchCamera, 16);
        sViewsWithIds.put(R.ResourceIds.tvSubmitHairCut, 17);
    }

    public ActivityTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one slot for the root plus the seventeen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            );
        // LayoutTop is the root view from slot 0, so its tag is cleared before setRootTag is
        // called on the same root.
        this.LayoutTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; requestRebind is called
                // outside the lock.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
