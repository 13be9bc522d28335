/*
 * Binds the views of the item_message_adapter layout to typed fields. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up eight required children under a
 * LinearLayout root and either returns a binding holding them or throws. Callers read the public
 * fields after a successful bind, and getRoot returns the LinearLayout so it can serve as the item
 * view. Each reference is set once in the private constructor and cannot be reassigned afterwards.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ChildViewFinder;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageAdapterBinding implements ViewBinding {
    /**
     * Root of the layout: bind casts the view it receives to LinearLayout and stores that same
     * object here.
     */
    private final LinearLayout rootView;

    public final ImageView ivAvatar;

    public final ImageView ivCreateFigure;

    public final LinearLayout llTop;

    public final TextView tvDate;

    public final TextView tvMessage;

    public final TextView tvOfficial;

    public final TextView tvPayAttention;

    public final TextView tvTitle;

    private ItemMessageAdapterBinding(LinearLayout rootView, ImageView ivAvatar, ImageView ivCreateFigure, LinearLayout llTop, TextView tvDate, TextView tvMessage, TextView tvOfficial, TextView tvPayAttention, TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCreateFigure = ivCreateFigure;
        this.llTop = llTop;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvOfficial = tvOfficial;
        this.tvPayAttention = tvPayAttention;
        this.tvTitle = tvTitle;
    }

    public static ItemMessageAdapterBinding bind(View view) {
        // missingId is updated just before each lookup, so a null result makes the throw below
        // name the first absent view. For example, if iv_avatar and iv_create_figure are found but
        // ll_top is not, control falls out of the nested checks with missingId equal to
        // R.id.ll_top, and the later lookups are never attempted.
        int missingId = R.id.iv_avatar;
        ImageView ivAvatar = (ImageView) ChildViewFinder.findChildViewById(R.id.iv_avatar, view);
        if (ivAvatar != null) {
            missingId = R.id.iv_create_figure;
            ImageView ivCreateFigure = (ImageView) ChildViewFinder.findChildViewById(R.id.iv_create_figure, view);
            if (ivCreateFigure != null) {
                missingId = R.id.ll_top;
                LinearLayout llTop = (LinearLayout) ChildViewFinder.findChildViewById(R.id.ll_top, view);
                if (llTop != null) {
                    missingId = R.id.tv_date;
                    TextView tvDate = (TextView) ChildViewFinder.findChildViewById(R.id.tv_date, view);
                    if (tvDate != null) {
                        missingId = R.id.tvMessage;
                        TextView tvMessage = (TextView) ChildViewFinder.findChildViewById(R.id.tvMessage, view);
                        if (tvMessage != null) {
                            missingId = R.id.tvOfficial;
                            TextView tvOfficial = (TextView) ChildViewFinder.findChildViewById(R.id.tvOfficial, view);
                            if (tvOfficial != null) {
                                missingId = R.id.tvPayAttention;
                                TextView tvPayAttention = (TextView) ChildViewFinder.findChildViewById(R.id.tvPayAttention, view);
                                if (tvPayAttention != null) {
                                    missingId = R.id.tv_title;
                                    TextView tvTitle = (TextView) ChildViewFinder.findChildViewById(R.id.tv_title, view);
                                    if (tvTitle != null) {
                                        // Reached only when all eight lookups returned non-null.
                                        // The cast throws ClassCastException if the root view is
                                        // not a LinearLayout.
                                        return new ItemMessageAdapterBinding((LinearLayout) view, ivAvatar, ivCreateFigure, llTop, tvDate, tvMessage, tvOfficial, tvPayAttention, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message is the fixed prefix followed by
        // the full resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemMessageAdapterBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout parameters from the XML are not resolved
        // against any container and the view stays detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemMessageAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation is always done with attach set to false; the parent is passed only so layout
        // parameters can be created for the root. The explicit addView below does the attaching,
        // so viewGroup must be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_message_adapter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView. If a required child is missing, the exception is thrown
        // after the view has already been added to the parent.
        return bind(inflate);
    }

    @Override // r1.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
