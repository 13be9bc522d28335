/*
 * Declares the data-binding type for the hair_style_head layout, exposing its more-link text view,
 * a ViewPager2 and its page indicator as final fields. The static bind and inflate methods all
 * resolve to that layout. The short forms pass a null binding component to the deprecated forms,
 * which cast the result of the ViewDataBinding calls.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmeto.metahair.widght.ViewPagerIndicator;
import com.sysania.metastyle.R;

public abstract class HairStyleHeadBinding extends ViewDataBinding {
    public final TextView itemHairRecommendMore;
    public final ViewPager2 viewPager;
    public final ViewPagerIndicator viewPagerIndicator;

    public HairStyleHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemHairRecommendMore, ViewPager2 viewPager, ViewPagerIndicator viewPagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHairRecommendMore = itemHairRecommendMore;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    /**
     * Casts the result of binding the view against hair_style_head, so a view inflated from
     * another layout fails with a ClassCastException.
     */
    public static HairStyleHeadBinding bind(View view) {
        return bind(view, (Object) null);
    }

    /**
     * Passing root with z true attaches the inflated head to root; with z false root only supplies
     * layout parameters.
     */
    public static HairStyleHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        return inflate(inflater, root, z, (Object) null);
    }

    @Deprecated
    public static HairStyleHeadBinding bind(View view, Object obj) {
        return (HairStyleHeadBinding) bind(obj, view, R.layout.hair_style_head);
    }

    @Deprecated
    public static HairStyleHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z, Object obj) {
        return (HairStyleHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hair_style_head, root, z, obj);
    }

    /**
     * Inflates with no parent and no attachment, through the deprecated inflate(inflater, obj)
     * form.
     */
    public static HairStyleHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    public static HairStyleHeadBinding inflate(LayoutInflater inflater, Object obj) {
        return (HairStyleHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hair_style_head, null, false, obj);
    }
}
