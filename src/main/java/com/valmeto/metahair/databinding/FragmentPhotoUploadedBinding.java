/*
 * Holds typed references to the fragment_photo_uploaded layout's root ConstraintLayout, one
 * ImageView, one ProgressBar and two TextViews. inflate creates the layout and passes it to bind,
 * which checks each child by resource ID and throws if any is absent, so every field of a built
 * binding is non-null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoUploadedBinding
implements ViewBinding {
    public final ImageView ivGif;
    public final ProgressBar pbProgress;
    public final TextView tvProgress;
    public final TextView tvTitle;
    private final ConstraintLayout rootView;

    private FragmentPhotoUploadedBinding(ConstraintLayout rootView, ImageView ivGif, ProgressBar pbProgress, TextView tvProgress, TextView tvTitle) {
        this.rootView = rootView;
        this.ivGif = ivGif;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    /**
     * Follows the same fail-fast order: id is updated before each lookup, so if ivGif and
     * pbProgress resolve but tvProgress does not, the message names tvProgress. The root view must
     * be a ConstraintLayout for the final cast.
     */
    public static FragmentPhotoUploadedBinding bind(View view) {
        int id = R.ResourceIds.ivGif;
        ImageView ivGif = (ImageView)o_2.J(R.ResourceIds.ivGif, view);
        if (ivGif != null) {
            id = R.ResourceIds.pbProgress;
            ProgressBar pbProgress = (ProgressBar)o_2.J(R.ResourceIds.pbProgress, view);
            if (pbProgress != null) {
                id = R.ResourceIds.tvProgress;
                TextView tvProgress = (TextView)o_2.J(R.ResourceIds.tvProgress, view);
                if (tvProgress != null) {
                    id = R.ResourceIds.tvTitle;
                    TextView tvTitle = (TextView)o_2.J(R.ResourceIds.tvTitle, view);
                    if (tvTitle != null) {
                        return new FragmentPhotoUploadedBinding((ConstraintLayout)view, ivGif, pbProgress, tvProgress, tvTitle);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentPhotoUploadedBinding inflate(LayoutInflater layoutInflater) {
        return FragmentPhotoUploadedBinding.inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, because the view is added to it directly
     * before bind runs.
     */
    public static FragmentPhotoUploadedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_photo_uploaded, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentPhotoUploadedBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
