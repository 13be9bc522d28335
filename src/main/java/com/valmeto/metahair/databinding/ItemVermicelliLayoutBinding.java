/*
 * Builds a typed holder for item_vermicelli_layout with a ConstraintLayout root, the image
 * ivUserPic, a plain View line, and the TextViews tvPayAttention and tvUserName. inflate builds
 * the tree and hands it to bind. bind checks the four ids in a fixed order and throws naming the
 * first one whose result is null.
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

public final class ItemVermicelliLayoutBinding implements ViewBinding {
    public final AppCompatImageView ivUserPic;
    public final View line;
    private final ConstraintLayout rootView;
    public final TextView tvPayAttention;
    public final TextView tvUserName;

    private ItemVermicelliLayoutBinding(ConstraintLayout rootView, AppCompatImageView ivUserPic, View line, TextView tvPayAttention, TextView tvUserName) {
        this.rootView = rootView;
        this.ivUserPic = ivUserPic;
        this.line = line;
        this.tvPayAttention = tvPayAttention;
        this.tvUserName = tvUserName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemVermicelliLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVermicelliLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the view is added at most once, by the
        // branch below when attachToParent is true.
        View root = inflater.inflate(R.layout.item_vermicelli_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVermicelliLayoutBinding bind(View rootView) {
        int id = R.id.ivUserPic;
        AppCompatImageView ivUserPic = (AppCompatImageView) o_2.J(id, rootView);
        if (ivUserPic != null) {
            id = R.id.line;
            // line is kept as a plain View with no cast, so its widget type in the layout can
            // change without touching this class.
            View line = o_2.J(id, rootView);
            if (line != null) {
                id = R.id.tvPayAttention;
                TextView tvPayAttention = (TextView) o_2.J(id, rootView);
                if (tvPayAttention != null) {
                    id = R.id.tvUserName;
                    TextView tvUserName = (TextView) o_2.J(id, rootView);
                    if (tvUserName != null) {
                        // Reached only when all four results are non-null. A layout missing only
                        // tvUserName passes three checks and then throws naming tvUserName.
                        return new ItemVermicelliLayoutBinding((ConstraintLayout) rootView, ivUserPic, line, tvPayAttention, tvUserName);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
