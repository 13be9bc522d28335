/*
 * Binds the dialog_select_photo layout, whose root is a CoordinatorLayout, to seven child fields:
 * five TextViews, an ImageView and a LinearLayout. The inflate overloads create the tree and pass
 * it to bind. bind checks each child by ID in a fixed order and throws a NullPointerException
 * naming the first one missing. The fields are final and set only through the private constructor,
 * so a binding's references never change after creation.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectPhotoBinding implements ViewBinding {
    public final TextView btnAlbum;
    public final TextView btnCamera;
    public final TextView btnCancel;
    public final ImageView ivImage1;
    public final LinearLayout linearGroup;
    private final CoordinatorLayout rootView;
    public final TextView tvTitle1;
    public final TextView tvTitle2;

    /**
     * Five of the arguments are TextViews, so only their position tells them apart. Album, camera
     * and cancel come first, then the two titles after the image and group. Reordering the
     * arguments in bind would silently bind the wrong views.
     */
    private DialogSelectPhotoBinding(CoordinatorLayout coordinatorLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView, LinearLayout linearLayout, TextView textView4, TextView textView5) {
        this.rootView = coordinatorLayout;
        this.btnAlbum = textView;
        this.btnCamera = textView2;
        this.btnCancel = textView3;
        this.ivImage1 = imageView;
        this.linearGroup = linearLayout;
        this.tvTitle1 = textView4;
        this.tvTitle2 = textView5;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static DialogSelectPhotoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null because addView is called on it. The
     * inflater itself never attaches, so the view is added once at most.
     */
    public static DialogSelectPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSelectPhotoBinding bind(View view) {
        // The IDs here are snake_case, for example btn_album, while the fields are camelCase, such
        // as btnAlbum. A renamed ID in the layout must be changed in both the lookup and i.
        int i = R.id.btn_album;
        TextView textView = (TextView) o_2.J(R.id.btn_album, view);
        if (textView != null) {
            i = R.id.btn_camera;
            TextView textView2 = (TextView) o_2.J(R.id.btn_camera, view);
            if (textView2 != null) {
                i = R.id.btn_cancel;
                TextView textView3 = (TextView) o_2.J(R.id.btn_cancel, view);
                if (textView3 != null) {
                    i = R.id.iv_image1;
                    ImageView imageView = (ImageView) o_2.J(R.id.iv_image1, view);
                    if (imageView != null) {
                        i = R.id.linear_group;
                        LinearLayout linearLayout = (LinearLayout) o_2.J(R.id.linear_group, view);
                        if (linearLayout != null) {
                            i = R.id.tv_title1;
                            TextView textView4 = (TextView) o_2.J(R.id.tv_title1, view);
                            if (textView4 != null) {
                                i = R.id.tv_title2;
                                TextView textView5 = (TextView) o_2.J(R.id.tv_title2, view);
                                if (textView5 != null) {
                                    // The root must be a CoordinatorLayout for this cast to
                                    // succeed. Any other root type throws a ClassCastException.
                                    return new DialogSelectPhotoBinding((CoordinatorLayout) view, textView, textView2, textView3, imageView, linearLayout, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the lookup that returned null. For example, a missing tv_title2
        // produces a message ending with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
