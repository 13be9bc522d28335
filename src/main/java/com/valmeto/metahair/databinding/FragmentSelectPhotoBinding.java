/*
 * Declares the data-binding class for the fragment_select_photo layout. It exposes three button
 * TextViews, five ImageViews, the linearGroup container, two title TextViews and a click variable
 * of type SelectPhotoFragment.SelectPhotoClick. The constructor sets every view field once, from
 * views the subclass has already resolved. The static bind and inflate methods forward to
 * ViewDataBinding with R.layout.fragment_select_photo and pass a null binding component unless a
 * deprecated overload supplies one.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valmeto.metahair.login.ui.SelectPhotoFragment;
import com.sysania.metastyle.R;

public abstract class FragmentSelectPhotoBinding
extends ViewDataBinding {
    public final TextView btnAlbum;
    public final TextView btnCamera;
    public final TextView btnCancel;
    public final ImageView ivExample1;
    public final ImageView ivExample2;
    public final ImageView ivExample3;
    public final ImageView ivExample4;
    public final ImageView ivImage1;
    /**
     * Also read from outside this class: the click handling in the implementation reaches
     * linearGroup through the fragment's binding and animates it.
     */
    public final LinearLayout linearGroup;
    /**
     * Holds the object passed to setClick and is returned by getClick; it is null until setClick
     * is called.
     */
    protected SelectPhotoFragment.SelectPhotoClick mClick;
    public final TextView tvTitle1;
    public final TextView tvTitle2;

    /**
     * The subclass must pass the views in exactly this order. Swapping two views of the same type,
     * such as btnAlbum and btnCamera, would compile but bind the wrong views.
     */
    public FragmentSelectPhotoBinding(Object bindingComponent, View view, int localFieldCount, TextView btnAlbum, TextView btnCamera, TextView btnCancel, ImageView ivExample1, ImageView ivExample2, ImageView ivExample3, ImageView ivExample4, ImageView ivImage1, LinearLayout linearGroup, TextView tvTitle1, TextView tvTitle2) {
        super(bindingComponent, view, localFieldCount);
        this.btnAlbum = btnAlbum;
        this.btnCamera = btnCamera;
        this.btnCancel = btnCancel;
        this.ivExample1 = ivExample1;
        this.ivExample2 = ivExample2;
        this.ivExample3 = ivExample3;
        this.ivExample4 = ivExample4;
        this.ivImage1 = ivImage1;
        this.linearGroup = linearGroup;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    public static FragmentSelectPhotoBinding bind(View view) {
        return FragmentSelectPhotoBinding.bind(view, null);
    }

    public static FragmentSelectPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return FragmentSelectPhotoBinding.inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public SelectPhotoFragment.SelectPhotoClick getClick() {
        return this.mClick;
    }

    @Deprecated
    public static FragmentSelectPhotoBinding bind(View view, Object bindingComponent) {
        return (FragmentSelectPhotoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_select_photo);
    }

    @Deprecated
    public static FragmentSelectPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast throws ClassCastException if ViewDataBinding returns a binding of another type.
        return (FragmentSelectPhotoBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_select_photo, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentSelectPhotoBinding inflate(LayoutInflater layoutInflater) {
        return FragmentSelectPhotoBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentSelectPhotoBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (FragmentSelectPhotoBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_select_photo, null, false, bindingComponent);
    }

    public abstract void setClick(SelectPhotoFragment.SelectPhotoClick click);
}
