/*
 * Binds the item_model_layout views to typed fields. inflate creates the tree under a
 * ConstraintLayout root and passes it to bind, which resolves five required children in a fixed
 * order and wraps them together with the root. A missing child aborts binding with a
 * NullPointerException that names it. On success the fields stay fixed for the life of the
 * binding.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ChildViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemModelLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivModePic;

    public final TextView tvDate;

    public final TextView tvDelete;

    public final TextView tvEdit;

    public final TextView tvModelName;

    private ItemModelLayoutBinding(ConstraintLayout rootView, AppCompatImageView ivModePic, TextView tvDate, TextView tvDelete, TextView tvEdit, TextView tvModelName) {
        this.rootView = rootView;
        this.ivModePic = ivModePic;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvModelName = tvModelName;
    }

    public static ItemModelLayoutBinding bind(View view) {
        // Holds the id currently being looked up. If ivModePic and tvDate are found but tvDelete
        // is null, the throw reports tvDelete, and tvEdit and tvModelName are never looked up.
        int missingId = R.id.ivModePic;
        AppCompatImageView ivModePic = (AppCompatImageView) ChildViewFinder.findChildViewById(R.id.ivModePic, view);
        if (ivModePic != null) {
            missingId = R.id.tvDate;
            TextView tvDate = (TextView) ChildViewFinder.findChildViewById(R.id.tvDate, view);
            if (tvDate != null) {
                missingId = R.id.tvDelete;
                TextView tvDelete = (TextView) ChildViewFinder.findChildViewById(R.id.tvDelete, view);
                if (tvDelete != null) {
                    missingId = R.id.tvEdit;
                    TextView tvEdit = (TextView) ChildViewFinder.findChildViewById(R.id.tvEdit, view);
                    if (tvEdit != null) {
                        missingId = R.id.tvModelName;
                        TextView tvModelName = (TextView) ChildViewFinder.findChildViewById(R.id.tvModelName, view);
                        if (tvModelName != null) {
                            // All five children were found. The root cast throws
                            // ClassCastException when the view is not a ConstraintLayout.
                            return new ItemModelLayoutBinding((ConstraintLayout) view, ivModePic, tvDate, tvDelete, tvEdit, tvModelName);
                        }
                    }
                }
            }
        }
        // Only a null lookup result reaches this line; the message carries the resource name for
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemModelLayoutBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToParent false, the root is returned detached and without
        // parent-derived layout parameters.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemModelLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true, addView does
        // it, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_model_layout, viewGroup, false);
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
