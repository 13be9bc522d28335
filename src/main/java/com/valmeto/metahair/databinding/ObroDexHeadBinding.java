/*
 * Declares the data-binding type for the hair detail head layout, exposing its image, like, note
 * and text views together with a click-handler variable. The static bind and inflate methods
 * resolve to the hair_detail_head layout through ViewDataBinding. The concrete subclass implements
 * setClick and sends taps on the like area to the handler's activity.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valmeto.metahair.home.ui.ObroDexActivity;
import com.sysania.metastyle.R;

import uk.co.deanwild.flowtextview.FlowTextView;

public abstract class ObroDexHeadBinding extends ViewDataBinding {
    public final ImageView ivHairImage;
    public final RelativeLayout ivHairImageGroup;
    public final ImageView ivLike;
    public final ImageView ivNode;

    /**
     * Handler read by the subclass at click time; it is null until setClick runs, and taps are
     * ignored while it is null.
     */
    protected ObroDexActivity.ClickHandler mClick;
    public final TextView tvGenerateNum;
    public final FlowTextView tvHairContent;
    public final TextView tvLikeNum;
    public final TextView tvRecommendTitle;
    public final TextView tvTitle;

    /**
     * Each view argument is stored unchanged; the subclass fills them from fixed slots of its
     * mapped bindings array.
     */
    public ObroDexHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHairImage, RelativeLayout ivHairImageGroup, ImageView ivLike, ImageView ivNode, TextView tvGenerateNum, FlowTextView tvHairContent, TextView tvLikeNum, TextView tvRecommendTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHairImage = ivHairImage;
        this.ivHairImageGroup = ivHairImageGroup;
        this.ivLike = ivLike;
        this.ivNode = ivNode;
        this.tvGenerateNum = tvGenerateNum;
        this.tvHairContent = tvHairContent;
        this.tvLikeNum = tvLikeNum;
        this.tvRecommendTitle = tvRecommendTitle;
        this.tvTitle = tvTitle;
    }

    public ObroDexActivity.ClickHandler getClick() {
        return this.mClick;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind.
     */
    public abstract void setClick(ObroDexActivity.ClickHandler clickHandler);

    public static ObroDexHeadBinding bind(View view) {
        return bind(view, (Object) null);
    }

    public static ObroDexHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        return inflate(inflater, root, z, (Object) null);
    }

    @Deprecated
    public static ObroDexHeadBinding bind(View view, Object obj) {
        // Casts whatever ViewDataBinding.bind returns, so a root from a layout other than
        // hair_detail_head fails with a ClassCastException.
        return (ObroDexHeadBinding) bind(obj, view, R.layout.hair_detail_head);
    }

    @Deprecated
    public static ObroDexHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z, Object obj) {
        // Uses the same layout resource as the bind methods above.
        return (ObroDexHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hair_detail_head, root, z, obj);
    }

    public static ObroDexHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    public static ObroDexHeadBinding inflate(LayoutInflater inflater, Object obj) {
        return (ObroDexHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hair_detail_head, null, false, obj);
    }
}
