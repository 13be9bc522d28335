/*
 * Declares the data-binding contract for activity_ai_creation and exposes its fragment container;
 * the generated ActivityAiCreationBindingImpl supplies the behavior. Each static helper delegates
 * to ViewDataBinding with this layout's ID, and the returned object is cast to this abstract type.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sysania.metastyle.R;

public abstract class ActivityAiCreationBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * localFieldCount tells the base class how many observable fields it tracks for this layout.
     */
    public ActivityAiCreationBinding(Object obj, View view, int localFieldCount, FragmentContainerView fragmentContainerView) {
        super(obj, view, localFieldCount);
        this.fragmentContainer = fragmentContainerView;
    }

    public static ActivityAiCreationBinding bind(@NonNull View view) {
        // No binding component is passed here; the deprecated overload below lets a caller supply
        // one.
        return (ActivityAiCreationBinding) ViewDataBinding.bind(null, view, R.layout.activity_ai_creation);
    }

    @NonNull
    public static ActivityAiCreationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    public static ActivityAiCreationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Unlike the ViewBinding classes, attachment here is left to inflateInternal, driven by
        // attachToParent.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ActivityAiCreationBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityAiCreationBinding) ViewDataBinding.bind(obj, view, R.layout.activity_ai_creation);
    }

    @Deprecated
    public static ActivityAiCreationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Always inflates without a parent and leaves the result unattached.
        return (ActivityAiCreationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_ai_creation, null, false, obj);
    }

    @Deprecated
    public static ActivityAiCreationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ActivityAiCreationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_ai_creation, viewGroup, attachToParent, obj);
    }
}
