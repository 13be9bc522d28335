/*
 * Binds R.layout.item_invite_friends, a ConstraintLayout with three required children: ivUserHead,
 * tvPhone and tvState. bind checks them in that order and throws NullPointerException naming the
 * first ID with a null result. inflate inflates without attaching, adds the view to viewGroup when
 * asked, and then binds it.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ItemInviteFriendsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivUserHead;

    public final TextView tvPhone;

    public final TextView tvState;

    private ItemInviteFriendsBinding(ConstraintLayout rootView, AppCompatImageView ivUserHead, TextView tvPhone, TextView tvState) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
        this.tvPhone = tvPhone;
        this.tvState = tvState;
    }

    /**
     * i tracks the ID being checked. If ivUserHead and tvPhone are found but tvState is not, the
     * message carries the resource name of R.id.tvState.
     */
    public static ItemInviteFriendsBinding bind(View view) {
        int i = R.id.ivUserHead;
        AppCompatImageView ivUserHead = (AppCompatImageView) o_2.J(R.id.ivUserHead, view);
        if (ivUserHead != null) {
            i = R.id.tvPhone;
            TextView tvPhone = (TextView) o_2.J(R.id.tvPhone, view);
            if (tvPhone != null) {
                i = R.id.tvState;
                TextView tvState = (TextView) o_2.J(R.id.tvState, view);
                if (tvState != null) {
                    return new ItemInviteFriendsBinding((ConstraintLayout) view, ivUserHead, tvPhone, tvState);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemInviteFriendsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null because addView is called on it. bind
     * receives the inflated item, not the parent.
     */
    public static ItemInviteFriendsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_invite_friends, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
