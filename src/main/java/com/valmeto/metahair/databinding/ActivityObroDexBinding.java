/*
 * Declares the abstract data-binding base for a screen with a refresh layout, a list, a generate
 * button and a title bar, exposed as public final fields along with a click-handler variable. All
 * static bind and inflate overloads use R.layout.activity_hair_detail and cast what data binding
 * returns. Overloads without a component use DataBindingUtil's default one. setClick is left to
 * the implementation.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeto.metahair.home.ui.ObroDexActivity;
import com.valmeto.metahair.widght.ShapeTextView;
import com.valmeto.metahair.widght.TitleView;
import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityObroDexBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShapeTextView stvGenerate;
    @NonNull
    public final TitleView titleView;

    /**
     * Click handler variable. In ActivityObroDexBindingImpl, a null value makes generate clicks
     * do nothing.
     */
    protected ObroDexActivity.ClickHandler mClick;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The parameter order here differs from the field order. ActivityObroDexBindingImpl passes
     * slots 3, 4, 1 and 2 in exactly this order, so the two must change together.
     */
    public ActivityObroDexBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , SmartRefreshLayout mSmartRefreshLayout
                                        , RecyclerView recyclerView
                                        , ShapeTextView stvGenerate
                                        , TitleView titleView
    ) {
        // _localFieldCount is the number of observable fields the binding tracks. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.recyclerView = recyclerView;
        this.stvGenerate = stvGenerate;
        this.titleView = titleView;
    }

    public static ActivityObroDexBinding bind(@NonNull View view) {
        // The default component is whatever was set on DataBindingUtil, and is null if none was
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityObroDexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ObroDexActivity.ClickHandler getClick() {
        // Returns the handler last given to setClick, or null before the first call.
        return mClick;
    }

    @Deprecated
    public static ActivityObroDexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must have been inflated from
        // activity_hair_detail.
        return (ActivityObroDexBinding) bind(bindingComponent, view, R.layout.activity_hair_detail);
    }

    @Deprecated
    public static ActivityObroDexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b, @Nullable Object bindingComponent) {
        return (ActivityObroDexBinding) inflateInternal(layoutInflater, R.layout.activity_hair_detail, viewGroup, b, bindingComponent);
    }

    public static ActivityObroDexBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityObroDexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the root comes back detached.
        return (ActivityObroDexBinding) inflateInternal(layoutInflater, R.layout.activity_hair_detail, null, false, bindingComponent);
    }

    /**
     * ActivityObroDexBindingImpl stores the handler, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setClick(@Nullable ObroDexActivity.ClickHandler Click);

}
