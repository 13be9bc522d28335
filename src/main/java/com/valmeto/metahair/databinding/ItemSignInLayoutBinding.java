/*
 * Builds a typed holder for item_sign_in_layout with a ConstraintLayout root, the image
 * ivSignedIn, the TextViews tvDay and tvValue, and a plain View viewBg. inflate creates the tree
 * and passes it to bind. bind checks the four ids in order and throws for the first one whose
 * result is null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSignInLayoutBinding implements ViewBinding {
    public final AppCompatImageView ivSignedIn;
    private final ConstraintLayout rootView;
    public final TextView tvDay;
    public final TextView tvValue;
    public final View viewBg;

    private ItemSignInLayoutBinding(ConstraintLayout rootView, AppCompatImageView ivSignedIn, TextView tvDay, TextView tvValue, View viewBg) {
        this.rootView = rootView;
        this.ivSignedIn = ivSignedIn;
        this.tvDay = tvDay;
        this.tvValue = tvValue;
        this.viewBg = viewBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSignInLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSignInLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_in_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSignInLayoutBinding bind(View rootView) {
        // The four checks are nested, so each runs only after the previous one succeeded. id
        // always holds the last id tried, which is the missing one when control falls through to
        // the throw.
        int id = R.id.ivSignedIn;
        AppCompatImageView ivSignedIn = (AppCompatImageView) o_2.J(id, rootView);
        if (ivSignedIn != null) {
            id = R.id.tvDay;
            TextView tvDay = (TextView) o_2.J(id, rootView);
            if (tvDay != null) {
                id = R.id.tvValue;
                TextView tvValue = (TextView) o_2.J(id, rootView);
                if (tvValue != null) {
                    id = R.id.viewBg;
                    // viewBg is not cast, so a view of any type with this id is accepted, unlike
                    // the typed children above.
                    View viewBg = o_2.J(id, rootView);
                    if (viewBg != null) {
                        return new ItemSignInLayoutBinding((ConstraintLayout) rootView, ivSignedIn, tvDay, tvValue, viewBg);
                    }
                }
            }
        }
        // getResourceName converts the int id into its readable resource name, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
