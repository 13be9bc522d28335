/*
 * Binds the item_recommend_layout views to typed fields. inflate creates the tree under a
 * ConstraintLayout root and hands it to bind. bind resolves six required children in order, two
 * image views followed by four text views, and returns a binding holding them. If any one is
 * absent, it throws a NullPointerException naming the first that is missing. getRoot exposes the
 * root so the caller can place it in a parent or use it as an item view.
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

public final class ItemRecommendLayoutBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, stored after the cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivRceommendPic;

    public final AppCompatImageView ivUserHead;

    public final TextView tvCollectNumber;

    public final TextView tvFineProducts;

    public final TextView tvUserName;

    public final TextView tvWorkName;

    private ItemRecommendLayoutBinding(ConstraintLayout rootView, AppCompatImageView ivRceommendPic, AppCompatImageView ivUserHead, TextView tvCollectNumber, TextView tvFineProducts, TextView tvUserName, TextView tvWorkName) {
        this.rootView = rootView;
        this.ivRceommendPic = ivRceommendPic;
        this.ivUserHead = ivUserHead;
        this.tvCollectNumber = tvCollectNumber;
        this.tvFineProducts = tvFineProducts;
        this.tvUserName = tvUserName;
        this.tvWorkName = tvWorkName;
    }

    public static ItemRecommendLayoutBinding bind(View view) {
        // missingId always holds the id of the lookup in progress. If ivRceommendPic and
        // ivUserHead succeed but tvCollectNumber is null, the throw names tvCollectNumber and the
        // three remaining text views are never looked up.
        int missingId = R.id.ivRceommendPic;
        AppCompatImageView ivRceommendPic = (AppCompatImageView) ChildViewFinder.findChildViewById(R.id.ivRceommendPic, view);
        if (ivRceommendPic != null) {
            missingId = R.id.ivUserHead;
            AppCompatImageView ivUserHead = (AppCompatImageView) ChildViewFinder.findChildViewById(R.id.ivUserHead, view);
            if (ivUserHead != null) {
                missingId = R.id.tvCollectNumber;
                TextView tvCollectNumber = (TextView) ChildViewFinder.findChildViewById(R.id.tvCollectNumber, view);
                if (tvCollectNumber != null) {
                    missingId = R.id.tvFineProducts;
                    TextView tvFineProducts = (TextView) ChildViewFinder.findChildViewById(R.id.tvFineProducts, view);
                    if (tvFineProducts != null) {
                        missingId = R.id.tvUserName;
                        TextView tvUserName = (TextView) ChildViewFinder.findChildViewById(R.id.tvUserName, view);
                        if (tvUserName != null) {
                            missingId = R.id.tvWorkName;
                            TextView tvWorkName = (TextView) ChildViewFinder.findChildViewById(R.id.tvWorkName, view);
                            if (tvWorkName != null) {
                                // Every lookup returned non-null. A root that is not a
                                // ConstraintLayout makes this cast throw ClassCastException rather
                                // than the NullPointerException below.
                                return new ItemRecommendLayoutBinding((ConstraintLayout) view, ivRceommendPic, ivUserHead, tvCollectNumber, tvFineProducts, tvUserName, tvWorkName);
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup leads here; the resource name of missingId identifies the absent view
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemRecommendLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attachment, so the caller decides where the returned root goes.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemRecommendLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent contributes only layout parameters. When attachToParent is true, addView
        // attaches the root, so viewGroup must not be null, and bind runs after the view is
        // already attached.
        View inflate = layoutInflater.inflate(R.layout.item_recommend_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Any missing child throws from bind, after attachment if addView has already run.
        return bind(inflate);
    }

    @Override // r1.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
