/*
 * Wires the hair store screen's three menu rows to the click handler. The constructor locates all
 * fourteen views of the layout, passes ten of them up to the base class, and keeps the
 * LinearLayouts at slots 0 to 3 itself. It then creates three click callbacks numbered 1 to 3 and
 * marks the whole binding dirty. When executeBindings sees the full-invalidate bit, it sets those
 * callbacks as click listeners on rows 1 to 3. Each click comes back through
 * _internalCallbackOnClick with its number, which reads the current handler and calls the matching
 * method, or does nothing while no handler is set.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysania.metastyle.R;

public class ActivityHairStoreBindingImpl extends ActivityHairStoreBinding implements callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 13 of the bindings array are filled by view id from this table. Slots 0 to 3
        // do not appear in it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_hair_store_group, 4);
        sViewsWithIds.put(R.id.tv_hair_style, 5);
        sViewsWithIds.put(R.id.iv_hair_style, 6);
        sViewsWithIds.put(R.id.tv_hair_recommend, 7);
        sViewsWithIds.put(R.id.iv_hair_recommend, 8);
        sViewsWithIds.put(R.id.tv_hair_filter, 9);
        sViewsWithIds.put(R.id.stv_hair_filter, 10);
        sViewsWithIds.put(R.id.iv_hair_filter, 11);
        sViewsWithIds.put(R.id.srl_hair_store, 12);
        sViewsWithIds.put(R.id.rv_hair_store, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Bit 0x1 marks a changed click handler and bit 0x2 marks a full invalidate. The constructor's
     * invalidateAll replaces this initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityHairStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHairStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each of the four kept layouts has its tag reset to null once it has been taken from the
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new callback.ClickCallback(this, 3);
        mCallback23 = new callback.ClickCallback(this, 1);
        mCallback24 = new callback.ClickCallback(this, 2);
        // Schedules the first binding pass, which attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any pending 0x1 bit is dropped. That is harmless
                // because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a lone 0x1 from setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id setClick passes to notifyPropertyChanged. Any
        // other id is ignored and reported as not set.
        if (1 == variableId) {
            setClick((com.valmeto.metahair.hairstyle.ui.HairStoreActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valmeto.metahair.hairstyle.ui.HairStoreActivity.ClickHandler Click) {
        // No view needs updating here, because the listeners read mClick only when a click
        // happens. For example, after the first pass the flags are 0, setClick makes them 0x1, and
        // 0x1 & 0x2 is 0, so the next pass changes nothing. The next click still reaches the new
        // handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set only on a full invalidate, which happens once, from the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback24);
            this.mboundView3.setOnClickListener(mCallback25);
        }
    }

    // 1: hair style menu, 2: recommend menu, 3: filter menu
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.hairstyle.ui.HairStoreActivity.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // callbackArg_0 is the clicked view, mboundView1.
                    click.switchHair(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.hairstyle.ui.HairStoreActivity.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Receives mboundView2, the row that callback 2 was set on.
                    click.switchRecommend(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.hairstyle.ui.HairStoreActivity.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Receives mboundView3, the row that callback 3 was set on.
                    click.switchFilter(callbackArg_0);
                }
                break;
            }
        }
    }
}
