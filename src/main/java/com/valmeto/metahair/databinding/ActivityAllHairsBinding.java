/*
 * Binds activity_all_hairs: back and loading images, a RecyclerView, a SmartRefreshLayout, a
 * HomeSexTabLayout, three text views and an included start-design layout. bind checks nine child
 * IDs one after another in nested null tests. Only when every one is found does it create the
 * binding, wrapping the included view in LayoutHomeStartDesignBinding. Both inflate paths go
 * through bind, so a layout missing any child fails the same way whichever entry point is used.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.widght.HomeSexTabLayout;
import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllHairsBinding implements ViewBinding {

    /**
     * ivBack and ivLoading share the type AppCompatImageView and are passed by position, so
     * swapping the constructor arguments would still compile but bind the wrong views.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivLoading;

    @NonNull
    public final RecyclerView rvAllHair;

    @NonNull
    public final SmartRefreshLayout sRefresh;

    @NonNull
    public final HomeSexTabLayout tabSex;

    @NonNull
    public final TextView tvScreen;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvTip;

    /**
     * Nested binding for the included layout, giving typed access to that layout's children
     * instead of a raw View.
     */
    @NonNull
    public final LayoutHomeStartDesignBinding viewStartDesign;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two AppCompatImageView and three TextView parameters arrive by position; bind passes
     * them as ivBack, ivLoading and tvScreen, tvSort, tvTip.
     */
    private ActivityAllHairsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull HomeSexTabLayout homeSexTabLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LayoutHomeStartDesignBinding layoutHomeStartDesignBinding) {
        this.rootView = constraintLayout;
        this.ivBack = appCompatImageView;
        this.ivLoading = appCompatImageView2;
        this.rvAllHair = recyclerView;
        this.sRefresh = smartRefreshLayout;
        this.tabSex = homeSexTabLayout;
        this.tvScreen = textView;
        this.tvSort = textView2;
        this.tvTip = textView3;
        this.viewStartDesign = layoutHomeStartDesignBinding;
    }

    @NonNull
    public static ActivityAllHairsBinding bind(@NonNull View view) {
        // Before each lookup, missingId is moved to the ID about to be checked. Example: with
        // ivBack, ivLoading and rvAllHair found but sRefresh absent, the chain ends at the fourth
        // check and the exception names sRefresh.
        int missingId = R.ResourceIds.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.J(R.ResourceIds.ivBack, view);
        if (appCompatImageView != null) {
            missingId = R.ResourceIds.ivLoading;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) o_2.J(R.ResourceIds.ivLoading, view);
            if (appCompatImageView2 != null) {
                missingId = R.ResourceIds.rvAllHair;
                RecyclerView recyclerView = (RecyclerView) o_2.J(R.ResourceIds.rvAllHair, view);
                if (recyclerView != null) {
                    missingId = R.ResourceIds.sRefresh;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) o_2.J(R.ResourceIds.sRefresh, view);
                    if (smartRefreshLayout != null) {
                        missingId = R.ResourceIds.tabSex;
                        HomeSexTabLayout homeSexTabLayout = (HomeSexTabLayout) o_2.J(R.ResourceIds.tabSex, view);
                        if (homeSexTabLayout != null) {
                            missingId = R.ResourceIds.tvScreen;
                            TextView textView = (TextView) o_2.J(R.ResourceIds.tvScreen, view);
                            if (textView != null) {
                                missingId = R.ResourceIds.tvSort;
                                TextView textView2 = (TextView) o_2.J(R.ResourceIds.tvSort, view);
                                if (textView2 != null) {
                                    missingId = R.ResourceIds.tvTip;
                                    TextView textView3 = (TextView) o_2.J(R.ResourceIds.tvTip, view);
                                    if (textView3 != null) {
                                        missingId = R.ResourceIds.viewStartDesign;
                                        // The include is checked last, and its nested binding is
                                        // built only inside the constructor call below, after
                                        // every check has passed.
                                        View startDesignView = o_2.J(R.ResourceIds.viewStartDesign, view);
                                        if (startDesignView != null) {
                                            // Requires the bound view to be this layout's
                                            // ConstraintLayout root; otherwise the cast throws.
                                            return new ActivityAllHairsBinding((ConstraintLayout) view, appCompatImageView, appCompatImageView2, recyclerView, smartRefreshLayout, homeSexTabLayout, textView, textView2, textView3, LayoutHomeStartDesignBinding.bind(startDesignView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is read from the view's Resources so the message shows a readable ID
        // instead of a number.
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityAllHairsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAllHairsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated with the parent used only for layout params and is not attached.
        // The optional addView below does the attaching and needs a non-null parent.
        View viewInflate = layoutInflater.inflate(R.layout.activity_all_hairs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root captured in bind, which is the view that was passed to it.
        return this.rootView;
    }
}
