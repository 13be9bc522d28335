/*
 * Binds the item_recommend_hairstyle layout under a ConstraintLayout root. inflate produces the
 * tree and bind resolves six required children in order: btn_detail, btn_generate, iv_hairstyle,
 * tv_like, tv_name, then tv_useTimes. The first null lookup ends binding with a
 * NullPointerException naming that id. Otherwise the binding holds all six with the root, and the
 * references cannot be reassigned.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ChildViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRecommendHairstyleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Bound as a TextView, so the cast in bind requires btn_detail to be a TextView or a subclass
     * of it.
     */
    public final TextView btnDetail;

    /**
     * Bound as an ImageView, so btn_generate must be an ImageView or a subclass of it.
     */
    public final ImageView btnGenerate;

    public final ImageView ivHairstyle;

    public final TextView tvLike;

    public final TextView tvName;

    public final TextView tvUseTimes;

    private ItemRecommendHairstyleBinding(ConstraintLayout rootView, TextView btnDetail, ImageView btnGenerate, ImageView ivHairstyle, TextView tvLike, TextView tvName, TextView tvUseTimes) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.btnGenerate = btnGenerate;
        this.ivHairstyle = ivHairstyle;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvUseTimes = tvUseTimes;
    }

    public static ItemRecommendHairstyleBinding bind(View view) {
        // missingId is set before each lookup. For example, if btn_detail, btn_generate and
        // iv_hairstyle are found but tv_like is null, the throw reports tv_like, and tv_name and
        // tv_useTimes are never looked up.
        int missingId = R.id.btn_detail;
        TextView btnDetail = (TextView) ChildViewFinder.findChildViewById(R.id.btn_detail, view);
        if (btnDetail != null) {
            missingId = R.id.btn_generate;
            ImageView btnGenerate = (ImageView) ChildViewFinder.findChildViewById(R.id.btn_generate, view);
            if (btnGenerate != null) {
                missingId = R.id.iv_hairstyle;
                ImageView ivHairstyle = (ImageView) ChildViewFinder.findChildViewById(R.id.iv_hairstyle, view);
                if (ivHairstyle != null) {
                    missingId = R.id.tv_like;
                    TextView tvLike = (TextView) ChildViewFinder.findChildViewById(R.id.tv_like, view);
                    if (tvLike != null) {
                        missingId = R.id.tv_name;
                        TextView tvName = (TextView) ChildViewFinder.findChildViewById(R.id.tv_name, view);
                        if (tvName != null) {
                            missingId = R.id.tv_useTimes;
                            TextView tvUseTimes = (TextView) ChildViewFinder.findChildViewById(R.id.tv_useTimes, view);
                            if (tvUseTimes != null) {
                                // All six lookups succeeded. A root that is not a ConstraintLayout
                                // throws ClassCastException here.
                                return new ItemRecommendHairstyleBinding((ConstraintLayout) view, btnDetail, btnGenerate, ivHairstyle, tvLike, tvName, tvUseTimes);
                            }
                        }
                    }
                }
            }
        }
        // The message pairs the fixed prefix with the resource name of the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemRecommendHairstyleBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent, so the root's XML layout parameters are not resolved and the
        // view is returned detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemRecommendHairstyleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes attach false; addView performs attachment when asked, which
        // needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_recommend_hairstyle, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // r1.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
