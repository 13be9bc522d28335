/*
 * Binds the activity_modeling_design layout to nine typed child fields. inflate builds the tree
 * and passes its root to bind. bind looks up the children in field order and throws a
 * NullPointerException naming the first ID that returns null. Otherwise it builds the binding
 * around the root, cast to ConstraintLayout.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysania.metastyle.R;

public final class ActivityModelingDesignBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Typed as plain ImageView, not AppCompatImageView like ivLeft and ivRight. It is bound to
     * R.id.iv_back, so the field name and the layout ID differ in form.
     */
    public final ImageView ivBack;
    public final AppCompatImageView ivLeft;
    public final AppCompatImageView ivRight;
    /**
     * Both Space fields, bound to titleBar and topBar, are cast to Space in bind, so changing
     * either element's class in the layout breaks binding with ClassCastException.
     */
    public final Space titleBar;
    public final Space topBar;
    public final TextView tvDesign;
    public final TextView tvDesigners;
    public final TextView tvTitle;
    /**
     * Looked up last, so its ID is reported as missing only when all eight earlier views were
     * found.
     */
    public final ViewPager2 vpDesigners;

    private ActivityModelingDesignBinding(ConstraintLayout constraintLayout, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, Space space, Space space2, TextView textView, TextView textView2, TextView textView3, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.ivBack = imageView;
        this.ivLeft = appCompatImageView;
        this.ivRight = appCompatImageView2;
        this.titleBar = space;
        this.topBar = space2;
        this.tvDesign = textView;
        this.tvDesigners = textView2;
        this.tvTitle = textView3;
        this.vpDesigners = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityModelingDesignBinding bind(View view) {
        // i tracks the ID under lookup. Some IDs, such as iv_back here and tv_title below, use
        // underscores while their fields do not, so searching the layout for a field name may not
        // find its ID.
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) o_2.J(R.id.iv_back, view);
        if (imageView != null) {
            i = R.id.ivLeft;
            AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.J(R.id.ivLeft, view);
            if (appCompatImageView != null) {
                i = R.id.ivRight;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) o_2.J(R.id.ivRight, view);
                if (appCompatImageView2 != null) {
                    i = R.id.titleBar;
                    Space space = (Space) o_2.J(R.id.titleBar, view);
                    if (space != null) {
                        i = R.id.topBar;
                        Space space2 = (Space) o_2.J(R.id.topBar, view);
                        if (space2 != null) {
                            i = R.id.tvDesign;
                            TextView textView = (TextView) o_2.J(R.id.tvDesign, view);
                            if (textView != null) {
                                i = R.id.tvDesigners;
                                TextView textView2 = (TextView) o_2.J(R.id.tvDesigners, view);
                                if (textView2 != null) {
                                    i = R.id.tv_title;
                                    TextView textView3 = (TextView) o_2.J(R.id.tv_title, view);
                                    if (textView3 != null) {
                                        i = R.id.vpDesigners;
                                        ViewPager2 viewPager2 = (ViewPager2) o_2.J(R.id.vpDesigners, view);
                                        if (viewPager2 != null) {
                                            // Reached only when every lookup succeeded. The
                                            // argument order must match the constructor, where the
                                            // three TextView arguments could be swapped without a
                                            // compile error.
                                            return new ActivityModelingDesignBinding((ConstraintLayout) view, imageView, appCompatImageView, appCompatImageView2, space, space2, textView, textView2, textView3, viewPager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityModelingDesignBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null because addView is called on it. bind receives
     * the inflated root, not viewGroup, because attachToRoot is false.
     */
    public static ActivityModelingDesignBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_modeling_design, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
