/*
 * Binds activity_ai_create_video to three typed fields: a background image, a RecyclerView and a
 * text view. Callers either inflate through one of the inflate overloads or pass an existing root
 * to bind, and both paths end in bind. bind requires all three children before building the
 * binding; otherwise it throws a NullPointerException carrying the resource name of the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ActivityAiCreateVideoBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final RecyclerView rvCreateVideo;

    /**
     * The root is the view handed to bind, cast to ConstraintLayout, and getRoot returns it
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCreateVideo;

    private ActivityAiCreateVideoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.ivBg = appCompatImageView;
        this.rvCreateVideo = recyclerView;
        this.tvCreateVideo = textView;
    }

    @NonNull
    public static ActivityAiCreateVideoBinding bind(@NonNull View view) {
        // The lookup order ivBg, rvCreateVideo, tvCreateVideo decides which ID is reported when
        // several are absent: a layout missing both the RecyclerView and the text view yields
        // rvCreateVideo.
        int missingId = R.ResourceIds.ivBg;
        AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.J(R.ResourceIds.ivBg, view);
        if (appCompatImageView != null) {
            missingId = R.ResourceIds.rvCreateVideo;
            RecyclerView recyclerView = (RecyclerView) o_2.J(R.ResourceIds.rvCreateVideo, view);
            if (recyclerView != null) {
                missingId = R.ResourceIds.tvCreateVideo;
                TextView textView = (TextView) o_2.J(R.ResourceIds.tvCreateVideo, view);
                if (textView != null) {
                    return new ActivityAiCreateVideoBinding((ConstraintLayout) view, appCompatImageView, recyclerView, textView);
                }
            }
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityAiCreateVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating without a parent, so the root gets no parent layout params and
        // is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAiCreateVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_ai_create_video, viewGroup, false);
        // Attachment happens here rather than inside inflate, so the binding's root is always the
        // inflated view and never the parent.
        if (attachToParent) {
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
