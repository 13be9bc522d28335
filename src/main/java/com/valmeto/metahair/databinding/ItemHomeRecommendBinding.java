/*
 * Binds the eight required children of R.layout.item_home_recommend under a RelativeLayout root.
 * bind checks each ID in a fixed order from iv_avatar through tv_love_number and throws at the
 * first null result, naming that ID. inflate inflates without attaching, adds the view to the
 * parent if asked, then calls bind. The fields mirror ItemHobbyAdapterBinding, except that
 * ivAvatar is a plain ImageView, the group is iv_love_group and the counters are tv_cut_number and
 * tv_love_number.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ItemHomeRecommendBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView ivAvatar;

    public final ImageView ivCreateFigure;

    /**
     * Looked up by R.id.iv_hair_detail and cast to TextView, the same pairing
     * ItemHobbyAdapterBinding uses.
     */
    public final TextView ivObroDex;

    public final ImageView ivLove;

    public final LinearLayout ivLoveGroup;

    public final TextView tvContent;

    public final TextView tvCutNumber;

    public final TextView tvLoveNumber;

    private ItemHomeRecommendBinding(RelativeLayout rootView, ImageView ivAvatar, ImageView ivCreateFigure, TextView ivObroDex, ImageView ivLove, LinearLayout ivLoveGroup, TextView tvContent, TextView tvCutNumber, TextView tvLoveNumber) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCreateFigure = ivCreateFigure;
        this.ivObroDex = ivObroDex;
        this.ivLove = ivLove;
        this.ivLoveGroup = ivLoveGroup;
        this.tvContent = tvContent;
        this.tvCutNumber = tvCutNumber;
        this.tvLoveNumber = tvLoveNumber;
    }

    /**
     * i is reassigned just before each lookup. If tv_content is missing, for example, i is left at
     * R.id.tv_content and the exception names it rather than iv_avatar. The cast of view to
     * RelativeLayout runs only after all eight checks pass.
     */
    public static ItemHomeRecommendBinding bind(View view) {
        int i = R.id.iv_avatar;
        ImageView ivAvatar = (ImageView) o_2.J(R.id.iv_avatar, view);
        if (ivAvatar != null) {
            i = R.id.iv_create_figure;
            ImageView ivCreateFigure = (ImageView) o_2.J(R.id.iv_create_figure, view);
            if (ivCreateFigure != null) {
                i = R.id.iv_hair_detail;
                TextView ivObroDex = (TextView) o_2.J(R.id.iv_hair_detail, view);
                if (ivObroDex != null) {
                    i = R.id.iv_love;
                    ImageView ivLove = (ImageView) o_2.J(R.id.iv_love, view);
                    if (ivLove != null) {
                        i = R.id.iv_love_group;
                        LinearLayout ivLoveGroup = (LinearLayout) o_2.J(R.id.iv_love_group, view);
                        if (ivLoveGroup != null) {
                            i = R.id.tv_content;
                            TextView tvContent = (TextView) o_2.J(R.id.tv_content, view);
                            if (tvContent != null) {
                                i = R.id.tv_cut_number;
                                TextView tvCutNumber = (TextView) o_2.J(R.id.tv_cut_number, view);
                                if (tvCutNumber != null) {
                                    i = R.id.tv_love_number;
                                    TextView tvLoveNumber = (TextView) o_2.J(R.id.tv_love_number, view);
                                    if (tvLoveNumber != null) {
                                        return new ItemHomeRecommendBinding((RelativeLayout) view, ivAvatar, ivCreateFigure, ivObroDex, ivLove, ivLoveGroup, tvContent, tvCutNumber, tvLoveNumber);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after one of the eight nested checks fails, because a successful bind
        // returns from the innermost block.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemHomeRecommendBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup, since addView is called on it directly. The
     * one-argument overload avoids this by passing null and false.
     */
    public static ItemHomeRecommendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_home_recommend, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
