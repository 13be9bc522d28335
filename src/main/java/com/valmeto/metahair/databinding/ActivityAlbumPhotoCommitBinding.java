/*
 * Exposes the result image, the cancel and submit texts and the bottom view of
 * activity_album_photo_commit as typed fields. inflate produces the layout root and passes it to
 * bind. bind checks four child IDs in order and either builds the binding through the private
 * constructor or throws a NullPointerException with the resource name of the first child it could
 * not get.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ActivityAlbumPhotoCommitBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView ivResult;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Typed as plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View viewBottom;

    private ActivityAlbumPhotoCommitBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View viewBottom) {
        this.rootView = constraintLayout;
        this.ivResult = appCompatImageView;
        this.tvCancel = textView;
        this.tvSubmit = textView2;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static ActivityAlbumPhotoCommitBinding bind(@NonNull View view) {
        // missingId tracks the lookup in progress. If ivResult and tvCancel are present but
        // tvSubmit is not, the throw reports tvSubmit, and viewBottom is never checked.
        int missingId = R.ResourceIds.ivResult;
        AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.J(R.ResourceIds.ivResult, view);
        if (appCompatImageView != null) {
            missingId = R.ResourceIds.tvCancel;
            TextView textView = (TextView) o_2.J(R.ResourceIds.tvCancel, view);
            if (textView != null) {
                missingId = R.ResourceIds.tvSubmit;
                TextView textView2 = (TextView) o_2.J(R.ResourceIds.tvSubmit, view);
                if (textView2 != null) {
                    missingId = R.ResourceIds.viewBottom;
                    View bottomView = o_2.J(R.ResourceIds.viewBottom, view);
                    if (bottomView != null) {
                        // Every argument is non-null at this point, matching the constructor's
                        // annotations.
                        return new ActivityAlbumPhotoCommitBinding((ConstraintLayout) view, appCompatImageView, textView, textView2, bottomView);
                    }
                }
            }
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityAlbumPhotoCommitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAlbumPhotoCommitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_album_photo_commit, viewGroup, false);
        if (attachToParent) {
            // Attachment is optional and done after inflation; a null viewGroup with
            // attachToParent true throws NullPointerException.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
