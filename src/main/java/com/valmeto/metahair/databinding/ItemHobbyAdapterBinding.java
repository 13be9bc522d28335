/*
 * Holds direct references to the views of R.layout.item_hobby_adapter so callers do not have to
 * look them up again. An instance comes only from bind. Callers either call bind on an existing
 * view or call inflate, which inflates the layout and then binds it. The private constructor just
 * stores what bind found. All fields are final and set once, so a binding stays tied to the one
 * view tree it was built from, and getRoot returns that tree's LinearLayout.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.widght.RoundCornerImageView;
import com.sysania.metastyle.R;

public final class ItemHobbyAdapterBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as the app's RoundCornerImageView, so the cast in bind fails if the layout holds a
     * plain ImageView under iv_avatar.
     */
    public final RoundCornerImageView ivAvatar;

    public final ImageView ivCreateFigure;

    /**
     * Looked up by R.id.iv_hair_detail and declared as a TextView despite the iv prefix, so bind
     * casts the result to TextView.
     */
    public final TextView ivObroDex;

    public final ImageView ivLove;

    /**
     * Bound to R.id.ll_love_group, whereas ItemHomeRecommendBinding holds a similar field under
     * iv_love_group.
     */
    public final LinearLayout llLoveGroup;

    public final TextView tvContent;

    public final TextView tvGenerateNum;

    public final TextView tvLikeNumber;

    private ItemHobbyAdapterBinding(LinearLayout rootView, RoundCornerImageView ivAvatar, ImageView ivCreateFigure, TextView ivObroDex, ImageView ivLove, LinearLayout llLoveGroup, TextView tvContent, TextView tvGenerateNum, TextView tvLikeNumber) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCreateFigure = ivCreateFigure;
        this.ivObroDex = ivObroDex;
        this.ivLove = ivLove;
        this.llLoveGroup = llLoveGroup;
        this.tvContent = tvContent;
        this.tvGenerateNum = tvGenerateNum;
        this.tvLikeNumber = tvLikeNumber;
    }

    /**
     * Checks the eight children in a fixed order and stops at the first null result. i is
     * reassigned before each check, so the exception names the ID that failed rather than the
     * first one. The root must be a LinearLayout and ivObroDex a TextView, or a cast throws
     * ClassCastException first.
     */
    public static ItemHobbyAdapterBinding bind(View view) {
        int i = R.id.iv_avatar;
        RoundCornerImageView ivAvatar = (RoundCornerImageView) o_2.J(R.id.iv_avatar, view);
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
                        i = R.id.ll_love_group;
                        LinearLayout llLoveGroup = (LinearLayout) o_2.J(R.id.ll_love_group, view);
                        if (llLoveGroup != null) {
                            i = R.id.tv_content;
                            TextView tvContent = (TextView) o_2.J(R.id.tv_content, view);
                            if (tvContent != null) {
                                i = R.id.tv_generateNum;
                                TextView tvGenerateNum = (TextView) o_2.J(R.id.tv_generateNum, view);
                                if (tvGenerateNum != null) {
                                    i = R.id.tv_like_number;
                                    TextView tvLikeNumber = (TextView) o_2.J(R.id.tv_like_number, view);
                                    if (tvLikeNumber != null) {
                                        return new ItemHobbyAdapterBinding((LinearLayout) view, ivAvatar, ivCreateFigure, ivObroDex, ivLove, llLoveGroup, tvContent, tvGenerateNum, tvLikeNumber);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks gets a null result. i then holds the last ID
        // assigned, and getResourceName turns it into a full resource name of the form
        // package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so layout parameters declared on the root of the layout are not
     * applied.
     */
    public static ItemHobbyAdapterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
     * parameters. The view is then added by hand, which means bind gets the item root and not the
     * parent. Passing attachToParent true with a null viewGroup fails at addView.
     */
    public static ItemHobbyAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_hobby_adapter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
