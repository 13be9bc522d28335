/*
 * Implements the select-photo binding by giving the three buttons click listeners. Each click
 * builds an ElroVan.ViewElroVan on the fragment's linearGroup, adds a listener that depends on the
 * button, and starts it with runNext. The constructor maps the inflated hierarchy into a
 * twelve-slot array, passes slots 1 to 11 up to the base class and keeps slot 0 as the root
 * FrameLayout. It then creates ClickCallback objects with ids 1 to 3 and marks the binding dirty.
 * executeBindings attaches the listeners when dirty bit 2 is set, which invalidateAll does.
 * setClick sets only bit 1, and every click reads mClick at the time it fires.
 */
package com.valmeto.metahair.databinding;

import app.elrovan.ElroVan;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import com.blankj.utilcode.util.ConvertUtils;
import com.valmeto.metahair.login.ui.GalleryClick;
import com.valmeto.metahair.login.ui.SelectPhotoFragment;
import com.valmeto.metahair.login.ui.TakePhotoClick;
import com.sysania.metastyle.R;
import androidx.viewbinding.ViewBinding;

import login.DialogDismissCallback;

public class FragmentSelectPhotoBindingImpl
extends FragmentSelectPhotoBinding
implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new click object and bit 2 a full rebind. The field starts with all bits set
     * and becomes 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 hold the views found by ID; slots 0 to 3 are the root and the three
        // buttons, which the constructor clears of tags.
        sparseIntArray.put(R.ResourceIds.linear_group, 4);
        sparseIntArray.put(R.ResourceIds.tv_title1, 5);
        sparseIntArray.put(R.ResourceIds.iv_image1, 6);
        sparseIntArray.put(R.ResourceIds.tv_title2, 7);
        sparseIntArray.put(R.ResourceIds.ivExample1, 8);
        sparseIntArray.put(R.ResourceIds.ivExample2, 9);
        sparseIntArray.put(R.ResourceIds.ivExample3, 10);
        sparseIntArray.put(R.ResourceIds.ivExample4, 11);
    }

    public FragmentSelectPhotoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSelectPhotoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot order differs from parameter order: btnAlbum is slot 2, btnCamera slot 1 and
        // btnCancel slot 3, and the four example images are slots 8 to 11.
        super(dataBindingComponent, view, 0, (TextView)views[2], (TextView)views[1], (TextView)views[3], (ImageView)views[8], (ImageView)views[9], (ImageView)views[10], (ImageView)views[11], (ImageView)views[6], (LinearLayout)views[4], (TextView)views[5], (TextView)views[7]);
        this.btnAlbum.setTag(null);
        this.btnCamera.setTag(null);
        this.btnCancel.setTag(null);
        this.mboundView0 = (FrameLayout)views[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        // Ids 1, 2 and 3 select the TakePhotoClick, GalleryClick and DialogDismissCallback
        // branches in _internalCallbackOnClick. executeBindings gives id 1 to btnCamera, id 2 to
        // btnAlbum and id 3 to btnCancel.
        this.mCallback28 = new ClickCallback(this, 1);
        this.mCallback29 = new ClickCallback(this, 2);
        this.mCallback30 = new ClickCallback(this, 3);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // The three branches differ only in the listener given to the animation object, and each
        // does nothing while mClick is null.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    SelectPhotoFragment.SelectPhotoClick click = this.mClick;
                    if (click != null) {
                        ElroVan.getInstance();
                        SelectPhotoFragment fragment = click.fragment;
                        // fragment.binding must be a FragmentSelectPhotoBinding, or the cast
                        // throws ClassCastException; linearGroup comes from that binding, not from
                        // this instance.
                        ViewBinding binding = fragment.binding;
                        LinearLayout linearGroup = ((FragmentSelectPhotoBinding)binding).linearGroup;
                        ElroVan.ViewElroVan animation = new ElroVan.ViewElroVan(linearGroup);
                        // The second value is 800 dp converted to pixels by ConvertUtils.dp2px; on
                        // a screen with density 3 that gives 2400.
                        animation.addAnimation(0.0f, ConvertUtils.dp2px(800.0f));
                        animation.addListener(new DialogDismissCallback(fragment));
                        animation.runNext();
                    }
                }
            } else {
                SelectPhotoFragment.SelectPhotoClick click = this.mClick;
                if (click != null) {
                    ElroVan.getInstance();
                    SelectPhotoFragment fragment = click.fragment;
                    ViewBinding binding = fragment.binding;
                    LinearLayout linearGroup = ((FragmentSelectPhotoBinding)binding).linearGroup;
                    ElroVan.ViewElroVan animation = new ElroVan.ViewElroVan(linearGroup);
                    animation.addAnimation(0.0f, ConvertUtils.dp2px(800.0f));
                    animation.addListener(new GalleryClick(fragment));
                    animation.runNext();
                }
            }
        } else {
            SelectPhotoFragment.SelectPhotoClick click = this.mClick;
            if (click != null) {
                ElroVan.getInstance();
                SelectPhotoFragment fragment = click.fragment;
                ViewBinding binding = fragment.binding;
                LinearLayout linearGroup = ((FragmentSelectPhotoBinding)binding).linearGroup;
                ElroVan.ViewElroVan animation = new ElroVan.ViewElroVan(linearGroup);
                animation.addAnimation(0.0f, ConvertUtils.dp2px(800.0f));
                animation.addListener(new TakePhotoClick(fragment));
                animation.runNext();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set bits for the next one.
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 attaches the listeners; a pass caused by setClick alone leaves them
        // untouched.
        if ((dirtyFlags & 2L) != 0L) {
            this.btnAlbum.setOnClickListener(this.mCallback29);
            this.btnCamera.setOnClickListener(this.mCallback28);
            this.btnCancel.setOnClickListener(this.mCallback30);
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
        // No fields are observed, because localFieldCount is 0, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    public void setClick(SelectPhotoFragment.SelectPhotoClick selectPhotoClick) {
        this.mClick = selectPhotoClick;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of variable id 1, the id that setVariable maps to setClick.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Other ids return false; for id 1, an object that is not a SelectPhotoClick throws
        // ClassCastException.
        if (1 == variableId) {
            this.setClick((SelectPhotoFragment.SelectPhotoClick)object);
        } else {
            return false;
        }
        return true;
    }
}
