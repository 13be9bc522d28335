/*
 * Gives typed access to the invite-friends screen's views: a ConstraintLayout root plus eight
 * children, which are an ImageView, a RecyclerView, a SmartRefreshLayout, a plain View and four
 * TextViews. The inflate overloads create the root without attaching it, add it to the parent only
 * when asked, and pass it to bind. bind checks the children in field order and either returns a
 * complete binding or throws naming the first id it could not find.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityInviteFriendsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivbg;
    public final RecyclerView rvInviteRecord;
    public final SmartRefreshLayout sRefresh;
    /**
     * The title bar is kept as a plain View and no cast is applied in bind, so code using it can
     * rely only on View methods.
     */
    public final View titleBarId;
    public final TextView tvInvite;
    public final TextView tvInviteIntroduce;
    public final TextView tvRecord;
    public final TextView tvRewards;

    private ActivityInviteFriendsBinding(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.ivbg = imageView;
        this.rvInviteRecord = recyclerView;
        this.sRefresh = smartRefreshLayout;
        this.titleBarId = view;
        this.tvInvite = textView;
        this.tvInviteIntroduce = textView2;
        this.tvRecord = textView3;
        this.tvRewards = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent with attach false means the root's own layout_ attributes are not applied
     * until some caller adds it to a parent.
     */
    public static ActivityInviteFriendsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated detached so the result is the layout root itself. When z is true it
     * is then added to viewGroup, which must not be null in that case.
     */
    public static ActivityInviteFriendsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_invite_friends, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityInviteFriendsBinding bind(View view) {
        // i tracks the id currently sought so the final exception can name it. For example, if
        // sRefresh and earlier views exist but titleBarId does not, i equals R.id.titleBarId when
        // the throw runs.
        int i = R.id.ivbg;
        ImageView imageView = (ImageView) o_2.J(R.id.ivbg, view);
        if (imageView != null) {
            i = R.id.rvInviteRecord;
            RecyclerView recyclerView = (RecyclerView) o_2.J(R.id.rvInviteRecord, view);
            if (recyclerView != null) {
                i = R.id.sRefresh;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) o_2.J(R.id.sRefresh, view);
                if (smartRefreshLayout != null) {
                    i = R.id.titleBarId;
                    // Unlike the other lookups, this result is used without a cast, matching the
                    // View-typed field.
                    View titleBarView = o_2.J(R.id.titleBarId, view);
                    if (titleBarView != null) {
                        i = R.id.tvInvite;
                        TextView textView = (TextView) o_2.J(R.id.tvInvite, view);
                        if (textView != null) {
                            i = R.id.tvInviteIntroduce;
                            TextView textView2 = (TextView) o_2.J(R.id.tvInviteIntroduce, view);
                            if (textView2 != null) {
                                i = R.id.tvRecord;
                                TextView textView3 = (TextView) o_2.J(R.id.tvRecord, view);
                                if (textView3 != null) {
                                    i = R.id.tvRewards;
                                    TextView textView4 = (TextView) o_2.J(R.id.tvRewards, view);
                                    if (textView4 != null) {
                                        // Eight children are passed in constructor order after the
                                        // root cast. The four TextViews share a type, so their
                                        // order here is the only thing that keeps each field on
                                        // its intended view.
                                        return new ActivityInviteFriendsBinding((ConstraintLayout) view, imageView, recyclerView, smartRefreshLayout, titleBarView, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to this throw. Execution never reaches it after a
        // successful return.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
