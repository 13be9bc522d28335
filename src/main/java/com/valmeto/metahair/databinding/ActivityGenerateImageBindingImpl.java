/*
 * Wires the generate-image screen's three clickable views to a click handler that setClick
 * supplies, using data binding. mapBindings fills nine slots. Slots 4 to 8 come from the id table,
 * and slots 0 to 3 are the root, two text views and stvCollect, whose tags are cleared. Listeners
 * are attached once, in executeBindings, when the full-rebind bit 0x2 is set. Each callback reads
 * mClick only when it fires, so replacing the handler needs no new listeners.
 * _internalCallbackOnClick runs share, save or collect, chosen by source id.
 */
package com.valmeto.metahair.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import guard.ClickGuard;

import com.valmeto.metahair.App;
import com.valmeto.metahair.home.ui.GenerateImageActivity;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.sysania.metastyle.R;

public class ActivityGenerateImageBindingImpl extends ActivityGenerateImageBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array. The constructor hands slots 5, 7,
     * 6, 8 and 4 to the superclass in that order, so moving a slot here means changing the
     * matching cast there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shapeLinear_avatar_group, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_hair, 6);
        sViewsWithIds.put(R.id.iv_generate_image, 7);
        sViewsWithIds.put(R.id.linear_bottom_group, 8);
    }
    /**
     * Bit 0x1 marks a new click handler and bit 0x2 a full rebind. The value -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The source ids 1, 2 and 3 given to these callbacks are the cases _internalCallbackOnClick
     * switches on. As executeBindings pairs them, 1 is mboundView1, 2 is mboundView2 and 3 is
     * stvCollect.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;

    public ActivityGenerateImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.valmeto.metahair.widght.RoundCornerImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stvCollect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ClickCallback(this, 2);
        mCallback33 = new ClickCallback(this, 3);
        mCallback31 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Variable id 1 is the click handler. Any other id leaves the binding unchanged and
        // returns false.
        if (1 == variableId) {
            setClick((com.valmeto.metahair.home.ui.GenerateImageActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valmeto.metahair.home.ui.GenerateImageActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings ignores. That is enough, because the
            // callbacks read mClick each time they fire.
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
        // Reading and clearing the flags under the lock means a setClick on another thread during
        // binding keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After a setClick alone the dirty value is 0x1, so nothing is reattached here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback31);
            this.mboundView2.setOnClickListener(mCallback32);
            this.stvCollect.setOnClickListener(mCallback33);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Share does nothing without a non-empty photoUrl. A logged-out user goes straight
                // to sharing. A logged-in user sees hint dialog 1 while the stored flag is still
                // 0.
                GenerateImageActivity.ProxyClick mClick = this.mClick;
                if (mClick != null) {
                    GenerateImageActivity activity = mClick.activity;
                    if (!TextUtils.isEmpty(activity.photoUrl)) {
                        if (App.AppHolder.getSpUtils().isLogin()) {
                            // the hint is shown only once
                            if (App.AppHolder.getSpUtils().sp.getInt("isShowShareImageHint", 0) == 0) {
                                // commit writes the flag before the dialog opens. Case 3 reads and
                                // sets the same key, so whichever of share or collect runs first
                                // uses up the single hint.
                                App.AppHolder.getSpUtils().sp.edit().putInt("isShowShareImageHint", 1).commit();
                                activity.showShareHintDialog(1);
                            } else {
                                activity.openShareActivity();
                            }
                        } else {
                            activity.openShareActivity();
                        }
                    }
                }
                break;
            }
            case 2: {
                GenerateImageActivity.ProxyClick mClick = this.mClick;
                if (mClick != null) {
                    mClick.onSaveImageClick();
                }
                break;
            }
            case 3: {
                GenerateImageActivity.ProxyClick mClick = this.mClick;
                if (mClick != null) {
                    // ignore clicks within one second of the previous one
                    boolean isFastClick;
                    // Example: with lastClickTime at 10000 ms, a click at 10800 gives 800 and is
                    // dropped, and lastClickTime does not move. A click at 11001 gives 1001,
                    // passes and becomes the new reference. A gap of exactly 1000 is dropped. The
                    // field is static, so every caller that uses it shares one window.
                    if (System.currentTimeMillis() - ClickGuard.lastClickTime > 1000L) {
                        ClickGuard.lastClickTime = System.currentTimeMillis();
                        isFastClick = false;
                    } else {
                        isFastClick = true;
                    }
                    if (!isFastClick) {
                        boolean isLogin = App.AppHolder.getSpUtils().isLogin();
                        GenerateImageActivity activity = mClick.activity;
                        // Checks run in this order: login, then the one-time hint (dialog 2), then
                        // collecting. Collecting happens only when userGenerateId is nonzero; with
                        // zero the click does nothing.
                        if (!isLogin) {
                            activity.navigateTo(LoginActivity.class);
                        } else if (App.AppHolder.getSpUtils().sp.getInt("isShowShareImageHint", 0) == 0) {
                            App.AppHolder.getSpUtils().sp.edit().putInt("isShowShareImageHint", 1).commit();
                            activity.showShareHintDialog(2);
                        } else if (activity.userGenerateId != 0) {
                            activity.collectImage();
                        }
                    }
                }
                break;
            }
        }
    }
}
