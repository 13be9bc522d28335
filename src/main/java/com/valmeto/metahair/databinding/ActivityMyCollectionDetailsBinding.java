/*
 * Binds the activity_my_collection_details layout to five child fields: two ImageViews, an
 * AppCompatImageView and two custom layouts from the widght package, SaveCollectShareLayout and
 * SketchCollectShareLayout. bind looks them up in that order and throws a NullPointerException
 * naming the first null ID. Otherwise the root, cast to ConstraintLayout, and the children go to
 * the private constructor. inflate produces the tree bind works on.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.widght.SaveCollectShareLayout;
import com.valmeto.metahair.widght.SketchCollectShareLayout;
import com.sysania.metastyle.R;

public final class ActivityMyCollectionDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imgLookVideo;
    public final ImageView imgResult;
    public final AppCompatImageView ivbox;
    /**
     * bind casts the looked-up views to these custom classes, so the layout must declare them with
     * exactly these types or subclasses of them.
     */
    public final SaveCollectShareLayout saveCollectSharelayout;
    public final SketchCollectShareLayout sketchBottom;

    private ActivityMyCollectionDetailsBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, AppCompatImageView appCompatImageView, SaveCollectShareLayout saveCollectShareLayout, SketchCollectShareLayout sketchCollectShareLayout) {
        this.rootView = constraintLayout;
        this.imgLookVideo = imageView;
        this.imgResult = imageView2;
        this.ivbox = appCompatImageView;
        this.saveCollectSharelayout = saveCollectShareLayout;
        this.sketchBottom = sketchCollectShareLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMyCollectionDetailsBinding bind(View view) {
        // i is set before each lookup so the throw can name the missing view; img_look_video is
        // checked first and sketchBottom last.
        int i = R.id.img_look_video;
        ImageView imageView = (ImageView) o_2.J(R.id.img_look_video, view);
        if (imageView != null) {
            i = R.id.img_result;
            ImageView imageView2 = (ImageView) o_2.J(R.id.img_result, view);
            if (imageView2 != null) {
                i = R.id.ivbox;
                AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.J(R.id.ivbox, view);
                if (appCompatImageView != null) {
                    i = R.id.saveCollectSharelayout;
                    SaveCollectShareLayout saveCollectShareLayout = (SaveCollectShareLayout) o_2.J(R.id.saveCollectSharelayout, view);
                    if (saveCollectShareLayout != null) {
                        i = R.id.sketchBottom;
                        SketchCollectShareLayout sketchCollectShareLayout = (SketchCollectShareLayout) o_2.J(R.id.sketchBottom, view);
                        if (sketchCollectShareLayout != null) {
                            // Reached only after all five lookups are non-null.
                            return new ActivityMyCollectionDetailsBinding((ConstraintLayout) view, imageView, imageView2, appCompatImageView, saveCollectShareLayout, sketchCollectShareLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityMyCollectionDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the root is appended to viewGroup, which must then be non-null. Binding happens
     * only after attachment, so a missing ID throws after the view has already been added.
     */
    public static ActivityMyCollectionDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_collection_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
