/*
 * Declares the data-binding type for the splash date-selection dialog layout. It exposes the
 * DateTimePicker view and a click-handler variable, and offers static bind and inflate entry
 * points that all resolve to the fragment_splash_select_date_dialog layout. The short forms pass a
 * null binding component on to the deprecated forms, which hand off to ViewDataBinding. The
 * concrete subclass supplies setClick and wires the layout's buttons to the handler.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.loper7.date_time_picker.DateTimePicker;
import com.sysania.metastyle.R;

import com.valmeto.metahair.login.ui.SplashSelectDateDialog.ProxyClick;

public abstract class FragmentSplashSelectDateDialogBinding extends ViewDataBinding {

    /**
     * Handler that the layout's click callbacks call into; it stays null until setClick is called,
     * and clicks are ignored while it is null.
     */
    protected ProxyClick mClick;
    public final DateTimePicker dtpSelectDate;

    public FragmentSplashSelectDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, DateTimePicker dtpSelectDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dtpSelectDate = dtpSelectDate;
    }

    public static FragmentSplashSelectDateDialogBinding bind(View view) {
        return bind(view, (Object) null);
    }

    public static FragmentSplashSelectDateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        return inflate(inflater, root, z, (Object) null);
    }

    public ProxyClick getClick() {
        return this.mClick;
    }

    @Deprecated
    public static FragmentSplashSelectDateDialogBinding bind(View view, Object obj) {
        // Casts whatever ViewDataBinding.bind returns for this layout, so a view from another
        // layout fails here with a ClassCastException.
        return (FragmentSplashSelectDateDialogBinding) bind(obj, view, R.layout.fragment_splash_select_date_dialog);
    }

    @Deprecated
    public static FragmentSplashSelectDateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z, Object obj) {
        // The attach flag z is forwarded unchanged to the framework, so with z true the inflated
        // root is added to root.
        return (FragmentSplashSelectDateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash_select_date_dialog, root, z, obj);
    }

    public static FragmentSplashSelectDateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    public static FragmentSplashSelectDateDialogBinding inflate(LayoutInflater inflater, Object obj) {
        // No parent is given, so the root is inflated detached, as with inflate(inflater) above.
        return (FragmentSplashSelectDateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash_select_date_dialog, null, false, obj);
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind.
     */
    public abstract void setClick(ProxyClick selectDateClick);
}
