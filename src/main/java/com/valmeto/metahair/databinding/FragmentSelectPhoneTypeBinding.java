/*
 * Declares the data-binding class for the fragment_select_phone_type layout. It exposes the
 * select_phone_group view and a click variable of type SelectPhoneTypeFragment.ProxyClick, and
 * declares setClick abstract so a subclass stores that variable. The static bind and inflate
 * methods delegate to ViewDataBinding with this layout's ID, and the overloads without a binding
 * component pass null for it.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.valmeto.metahair.widght.ShapeRelativeLayout;
import com.sysania.metastyle.R;

import com.valmeto.metahair.login.ui.SelectPhoneTypeFragment;

public abstract class FragmentSelectPhoneTypeBinding
extends ViewDataBinding {
    /**
     * Returned by getClick and written by the subclass's setClick implementation; it is null until
     * setClick is called.
     */
    protected SelectPhoneTypeFragment.ProxyClick mClick;
    public final ShapeRelativeLayout selectPhoneGroup;

    public FragmentSelectPhoneTypeBinding(Object bindingComponent, View view, int localFieldCount, ShapeRelativeLayout selectPhoneGroup) {
        super(bindingComponent, view, localFieldCount);
        this.selectPhoneGroup = selectPhoneGroup;
    }

    public static FragmentSelectPhoneTypeBinding bind(View view) {
        return FragmentSelectPhoneTypeBinding.bind(view, null);
    }

    public static FragmentSelectPhoneTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return FragmentSelectPhoneTypeBinding.inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public SelectPhoneTypeFragment.ProxyClick getClick() {
        return this.mClick;
    }

    @Deprecated
    public static FragmentSelectPhoneTypeBinding bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if ViewDataBinding returns a binding of another type
        // for this view.
        return (FragmentSelectPhoneTypeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_select_phone_type);
    }

    @Deprecated
    public static FragmentSelectPhoneTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentSelectPhoneTypeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_select_phone_type, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentSelectPhoneTypeBinding inflate(LayoutInflater layoutInflater) {
        return FragmentSelectPhoneTypeBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentSelectPhoneTypeBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (FragmentSelectPhoneTypeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_select_phone_type, null, false, bindingComponent);
    }

    public abstract void setClick(SelectPhoneTypeFragment.ProxyClick click);
}
