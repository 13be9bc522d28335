/*
 * Binds the activity_market_detail layout to typed fields so callers reach its child views without
 * looking them up themselves. inflate builds the view tree from that layout and passes the root to
 * bind. bind looks up 31 child views by ID in a fixed order and stops at the first lookup that
 * returns null, throwing a NullPointerException that names the missing ID. When every lookup
 * succeeds, bind hands the root and the children to the private constructor, which stores them in
 * final fields. getRoot returns that stored root, so the tree a caller attaches or shows is the
 * same one the fields point into.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

/**
 * Holds one final reference per required child view plus the root. Instances come only from bind,
 * directly or through inflate, because the constructor is private. bind checks each of the 31
 * child fields for null before construction, so they are never null on an instance.
 */
public final class ActivityMarketDetailBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. It is private and reached only through
     * getRoot, which narrows the ViewBinding return type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Nested ConstraintLayout inside the root. It is looked up first in bind, so when it is absent
     * the exception names clCreativeInformation before any other view is checked.
     */
    public final ConstraintLayout clCreativeInformation;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivCreationPic;
    public final AppCompatImageView ivUserHead;
    /**
     * Typed as androidx.legacy Space. bind casts the looked-up view to that class, so a layout
     * element of another class at spTitle fails with ClassCastException rather than reaching the
     * null check.
     */
    public final Space spTitle;
    /**
     * Twenty-three text views follow, in the same order bind looks them up. Labels and their Value
     * counterparts, such as tvCreationTime and tvCreationTimeValue, are separate fields bound to
     * separate IDs.
     */
    public final TextView tvCollect;
    public final TextView tvCopy;
    public final TextView tvCreationDemand;
    public final TextView tvCreationTime;
    public final TextView tvCreationTimeValue;
    public final TextView tvDeletionWork;
    public final TextView tvDescription;
    public final TextView tvDesignatedStyle;
    public final TextView tvDesignatedStyleValue;
    public final TextView tvDownLoad;
    public final TextView tvEnablingModel;
    public final TextView tvEnablingModelValue;
    public final TextView tvEvasiveElement;
    public final TextView tvEvasiveElementInput;
    public final TextView tvEvasiveElementValue;
    public final TextView tvOneClickSameStyle;
    public final TextView tvPayAttention;
    public final TextView tvReport;
    public final TextView tvShare;
    public final TextView tvUserName;
    public final TextView tvWorkDescription;
    public final TextView tvWorkResolution;
    public final TextView tvWorkResolutionValue;
    /**
     * Plain View references with no narrower type, so bind stores these lookup results without a
     * cast.
     */
    public final View viewFuction;
    public final View viewLine;
    public final View viewLineBottom;

    /**
     * Takes the root first, then the 31 children in field order. textView through textView23 share
     * one type, so an argument placed out of order still compiles yet points a field such as
     * tvShare at another text view.
     */
    private ActivityMarketDetailBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, Space space, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, View view, View view2, View view3) {
        this.rootView = constraintLayout;
        this.clCreativeInformation = constraintLayout2;
        this.ivBack = appCompatImageView;
        this.ivCreationPic = appCompatImageView2;
        this.ivUserHead = appCompatImageView3;
        this.spTitle = space;
        this.tvCollect = textView;
        this.tvCopy = textView2;
        this.tvCreationDemand = textView3;
        this.tvCreationTime = textView4;
        this.tvCreationTimeValue = textView5;
        this.tvDeletionWork = textView6;
        this.tvDescription = textView7;
        this.tvDesignatedStyle = textView8;
        this.tvDesignatedStyleValue = textView9;
        this.tvDownLoad = textView10;
        this.tvEnablingModel = textView11;
        this.tvEnablingModelValue = textView12;
        this.tvEvasiveElement = textView13;
        this.tvEvasiveElementInput = textView14;
        this.tvEvasiveElementValue = textView15;
        this.tvOneClickSameStyle = textView16;
        this.tvPayAttention = textView17;
        this.tvReport = textView18;
        this.tvShare = textView19;
        this.tvUserName = textView20;
        this.tvWorkDescription = textView21;
        this.tvWorkResolution = textView22;
        this.tvWorkResolutionValue = textView23;
        this.viewFuction = view;
        this.viewLine = view2;
        this.viewLineBottom = view3;
    }

    /**
     * Returns the ConstraintLayout stored at construction, the same object that was passed to
     * bind, so attaching it shows exactly the tree the fields belong to.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves the children of an already inflated view by ID and wraps them. The view must be a
     * ConstraintLayout holding all 31 IDs, or bind throws. It creates no views itself, so it can
     * also wrap a tree inflated elsewhere from the same layout.
     */
    public static ActivityMarketDetailBinding bind(View view) {
        // i holds the ID of the lookup in progress and is updated before each lookup, so on
        // failure it names the first missing view. For example, if clCreativeInformation and
        // ivBack are found but ivCreationPic is not, i is R.id.ivCreationPic when the chain
        // breaks, and the message names that ID.
        int i = R.id.clCreativeInformation;
        // The result of o_2.J is cast before the null check. A view with this ID but of another
        // class fails here with ClassCastException, while a null result skips the rest of the
        // chain and reaches the throw.
        ConstraintLayout constraintLayout = (ConstraintLayout) o_2.J(R.id.clCreativeInformation, view);
        // Each nested check guards the next lookup, so views after the first null are never looked
        // up. The order of these checks decides which missing ID is reported.
        if (constraintLayout != null) {
            i = R.id.ivBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.J(R.id.ivBack, view);
            if (appCompatImageView != null) {
                i = R.id.ivCreationPic;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) o_2.J(R.id.ivCreationPic, view);
                if (appCompatImageView2 != null) {
                    i = R.id.ivUserHead;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) o_2.J(R.id.ivUserHead, view);
                    if (appCompatImageView3 != null) {
                        i = R.id.spTitle;
                        Space space = (Space) o_2.J(R.id.spTitle, view);
                        if (space != null) {
                            i = R.id.tvCollect;
                            TextView textView = (TextView) o_2.J(R.id.tvCollect, view);
                            if (textView != null) {
                                i = R.id.tvCopy;
                                TextView textView2 = (TextView) o_2.J(R.id.tvCopy, view);
                                if (textView2 != null) {
                                    i = R.id.tvCreationDemand;
                                    TextView textView3 = (TextView) o_2.J(R.id.tvCreationDemand, view);
                                    if (textView3 != null) {
                                        i = R.id.tvCreationTime;
                                        TextView textView4 = (TextView) o_2.J(R.id.tvCreationTime, view);
                                        if (textView4 != null) {
                                            i = R.id.tvCreationTimeValue;
                                            TextView textView5 = (TextView) o_2.J(R.id.tvCreationTimeValue, view);
                                            if (textView5 != null) {
                                                i = R.id.tvDeletionWork;
                                                TextView textView6 = (TextView) o_2.J(R.id.tvDeletionWork, view);
                                                if (textView6 != null) {
                                                    i = R.id.tvDescription;
                                                    TextView textView7 = (TextView) o_2.J(R.id.tvDescription, view);
                                                    if (textView7 != null) {
                                                        i = R.id.tvDesignatedStyle;
                                                        TextView textView8 = (TextView) o_2.J(R.id.tvDesignatedStyle, view);
                                                        if (textView8 != null) {
                                                            i = R.id.tvDesignatedStyleValue;
                                                            TextView textView9 = (TextView) o_2.J(R.id.tvDesignatedStyleValue, view);
                                                            if (textView9 != null) {
                                                                i = R.id.tvDownLoad;
                                                                TextView textView10 = (TextView) o_2.J(R.id.tvDownLoad, view);
                                                                if (textView10 != null) {
                                                                    i = R.id.tvEnablingModel;
                                                                    TextView textView11 = (TextView) o_2.J(R.id.tvEnablingModel, view);
                                                                    if (textView11 != null) {
                                                                        i = R.id.tvEnablingModelValue;
                                                                        TextView textView12 = (TextView) o_2.J(R.id.tvEnablingModelValue, view);
                                                                        if (textView12 != null) {
                                                                            i = R.id.tvEvasiveElement;
                                                                            TextView textView13 = (TextView) o_2.J(R.id.tvEvasiveElement, view);
                                                                            if (textView13 != null) {
                                                                                i = R.id.tvEvasiveElementInput;
                                                                                TextView textView14 = (TextView) o_2.J(R.id.tvEvasiveElementInput, view);
                                                                                if (textView14 != null) {
                                                                                    i = R.id.tvEvasiveElementValue;
                                                                                    TextView textView15 = (TextView) o_2.J(R.id.tvEvasiveElementValue, view);
                                                                                    if (textView15 != null) {
                                                                                        i = R.id.tvOneClickSameStyle;
                                                                                        TextView textView16 = (TextView) o_2.J(R.id.tvOneClickSameStyle, view);
                                                                                        if (textView16 != null) {
                                                                                            i = R.id.tvPayAttention;
                                                                                            TextView textView17 = (TextView) o_2.J(R.id.tvPayAttention, view);
                                                                                            if (textView17 != null) {
                                                                                                i = R.id.tvReport;
                                                                                                TextView textView18 = (TextView) o_2.J(R.id.tvReport, view);
                                                                                                if (textView18 != null) {
                                                                                                    i = R.id.tvShare;
                                                                                                    TextView textView19 = (TextView) o_2.J(R.id.tvShare, view);
                                                                                                    if (textView19 != null) {
                                                                                                        i = R.id.tvUserName;
                                                                                                        TextView textView20 = (TextView) o_2.J(R.id.tvUserName, view);
                                                                                                        if (textView20 != null) {
                                                                                                            i = R.id.tvWorkDescription;
                                                                                                            TextView textView21 = (TextView) o_2.J(R.id.tvWorkDescription, view);
                                                                                                            if (textView21 != null) {
                                                                                                                i = R.id.tvWorkResolution;
                                                                                                                TextView textView22 = (TextView) o_2.J(R.id.tvWorkResolution, view);
                                                                                                                if (textView22 != null) {
                                                                                                                    i = R.id.tvWorkResolutionValue;
                                                                                                                    TextView textView23 = (TextView) o_2.J(R.id.tvWorkResolutionValue, view);
                                                                                                                    if (textView23 != null) {
                                                                                                                        i = R.id.viewFuction;
                                                                                                                        // The last three lookups keep the View type and need
                                                                                                                        // no cast; the only requirement on them is that they
                                                                                                                        // are non-null.
                                                                                                                        View findViewById = o_2.J(R.id.viewFuction, view);
                                                                                                                        if (findViewById != null) {
                                                                                                                            i = R.id.viewLine;
                                                                                                                            View findViewById2 = o_2.J(R.id.viewLine, view);
                                                                                                                            if (findViewById2 != null) {
                                                                                                                                i = R.id.viewLineBottom;
                                                                                                                                View findViewById3 = o_2.J(R.id.viewLineBottom, view);
                                                                                                                                if (findViewById3 != null) {
                                                                                                                                    // Reached only when all 31 lookups returned
                                                                                                                                    // non-null. Casting the root to ConstraintLayout
                                                                                                                                    // throws ClassCastException if the view passed in
                                                                                                                                    // has another type. The arguments follow constructor
                                                                                                                                    // order.
                                                                                                                                    return new ActivityMarketDetailBinding((ConstraintLayout) view, constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, space, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, findViewById, findViewById2, findViewById3);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by any failed check. getResourceName turns i into the ID's full resource name,
        // which is appended to the message, so the exception identifies the first missing view
        // rather than giving a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Shorthand with no parent, so the inflated root gets no layout params from a parent and is
     * returned unattached.
     */
    public static ActivityMarketDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates activity_market_detail and binds it. When z is true the root is added to viewGroup,
     * so viewGroup must be non-null in that case; with z false it may be null.
     */
    public static ActivityMarketDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true, so inflate returns the layout's own root
        // rather than viewGroup. bind needs that root, and viewGroup still supplies layout params
        // when one is given.
        View inflate = layoutInflater.inflate(R.layout.activity_market_detail, viewGroup, false);
        // Attachment happens by hand after inflation, so the root ends up as the last child of
        // viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attachment, so with z true a missing ID throws after the root has
        // already been added to viewGroup.
        return bind(inflate);
    }
}
