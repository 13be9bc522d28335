/*
 * Implements the abstract base for the screen. mapBindings fills five slots: slots 2 to 4 come
 * from the id table, and slots 0 and 1 are the root and the generate button, whose tags are
 * cleared. The generate button gets its only listener during the first executeBindings. Each click
 * reads the current handler and calls onGenerateClick, or does nothing if no handler is set.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import com.valmeto.metahair.home.ui.ObroDexActivity;
import com.sysania.metastyle.R;

public class ActivityObroDexBindingImpl extends ActivityObroDexBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes the constructor casts: 3 is the refresh
        // layout, 4 the list and 2 the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind. The value -1 lasts only until
     * invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created with source id 1. _internalCallbackOnClick ignores the id because this is the only
     * listener.
     */
    private final android.view.View.OnClickListener mCallback22;

    public ActivityObroDexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityObroDexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.valmeto.metahair.widght.ShapeTextView) bindings[1]
            , (com.valmeto.metahair.widght.TitleView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvGenerate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ClickCallback(this, 1);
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
        // Only variable id 1 is accepted. Other ids leave the binding unchanged and return false.
        if (1 == variableId) {
            setClick((com.valmeto.metahair.home.ui.ObroDexActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valmeto.metahair.home.ui.ObroDexActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone does not rerun listener setup, and none is needed, because the
            // listener looks up mClick at click time.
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
        // The flags are swapped out under the lock, so a setClick racing with this pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. A dirty value of 0x1 changes nothing
        // here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.stvGenerate.setOnClickListener(mCallback22);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copying mClick to a local means the null check and the call see the same handler, even
        // if setClick runs between them.
        ObroDexActivity.ClickHandler mClick = this.mClick;
        if (mClick != null) {
            mClick.onGenerateClick();
        }
    }
}
