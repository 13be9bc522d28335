/*
 * Binds views from the dialog_share_ai_video layout, whose root is a CardView, to eight fields:
 * three image views, three TextViews and two CardView references. inflate inflates without
 * attaching, optionally attaches, then calls bind. bind checks six child IDs in order, casts the
 * root partway through, and builds the binding once all six are non-null. A missing child raises a
 * NullPointerException that names its ID.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.cardview.widget.CardView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogShareMivoViaBinding implements ViewBinding {
    public final ImageView ivAvatar;
    public final AppCompatImageView ivQrCode;
    public final AppCompatImageView ivVideo;
    /**
     * shareGroup is not looked up separately. bind fills it with the same root CardView object as
     * rootView.
     */
    public final CardView shareGroup;
    private final CardView rootView;
    public final TextView tvCode;
    public final TextView tvNickname;
    public final TextView tvSlogan;

    /**
     * cardView and cardView2 both come from the root in bind, so any change made through
     * shareGroup affects the root returned by getRoot.
     */
    private DialogShareMivoViaBinding(CardView cardView, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CardView cardView2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = cardView;
        this.ivAvatar = imageView;
        this.ivQrCode = appCompatImageView;
        this.ivVideo = appCompatImageView2;
        this.shareGroup = cardView2;
        this.tvCode = textView;
        this.tvNickname = textView2;
        this.tvSlogan = textView3;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static DialogShareMivoViaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater is given the parent but told not to attach. attachToParent true then requires a
     * non-null viewGroup for addView.
     */
    public static DialogShareMivoViaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_share_ai_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogShareMivoViaBinding bind(View view) {
        // The IDs mix naming styles (ivAvatar, iv_qrCode, tv_slogan). Each one must match the
        // layout exactly, or bind throws for it.
        int i = R.id.ivAvatar;
        ImageView imageView = (ImageView) o_2.J(R.id.ivAvatar, view);
        if (imageView != null) {
            i = R.id.iv_qrCode;
            AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.J(R.id.iv_qrCode, view);
            if (appCompatImageView != null) {
                i = R.id.ivVideo;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) o_2.J(R.id.ivVideo, view);
                if (appCompatImageView2 != null) {
                    // The root is cast after the first three lookups. A wrong root type is
                    // reported as a missing-ID NullPointerException if one of those three is
                    // absent, and as a ClassCastException otherwise.
                    CardView cardView = (CardView) view;
                    i = R.id.tvCode;
                    TextView textView = (TextView) o_2.J(R.id.tvCode, view);
                    if (textView != null) {
                        i = R.id.tvNickname;
                        TextView textView2 = (TextView) o_2.J(R.id.tvNickname, view);
                        if (textView2 != null) {
                            i = R.id.tv_slogan;
                            TextView textView3 = (TextView) o_2.J(R.id.tv_slogan, view);
                            if (textView3 != null) {
                                // cardView is passed twice, filling both rootView and shareGroup
                                // with the root.
                                return new DialogShareMivoViaBinding(cardView, imageView, appCompatImageView, appCompatImageView2, cardView, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // i names the first lookup that returned null. For example, if the three images and tvCode
        // are found but tvNickname is not, the message names tvNickname.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
