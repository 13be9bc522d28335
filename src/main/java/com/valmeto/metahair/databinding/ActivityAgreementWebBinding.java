/*
 * Gives typed access to the progress bar, title view and web view of activity_agreement_web.
 * inflate creates the layout and passes its root to bind. bind checks the three child IDs in turn
 * and constructs the binding only when all are present; otherwise it throws with the missing
 * resource name.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.widght.TitleView;
import com.sysania.metastyle.R;

public final class ActivityAgreementWebBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final WebView webView;

    private ActivityAgreementWebBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull TitleView titleView, @NonNull WebView webView) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }

    @NonNull
    public static ActivityAgreementWebBinding bind(@NonNull View view) {
        // Each assignment to missingId precedes its lookup, so after a failure it names the first
        // absent child: with progressBar found and titleView absent, the error reports titleView.
        int missingId = R.ResourceIds.progressBar;
        ProgressBar progressBar = (ProgressBar) o_2.J(R.ResourceIds.progressBar, view);
        if (progressBar != null) {
            missingId = R.ResourceIds.titleView;
            TitleView titleView = (TitleView) o_2.J(R.ResourceIds.titleView, view);
            if (titleView != null) {
                missingId = R.ResourceIds.webView;
                // The WebView is checked last, so a layout lacking both titleView and webView
                // reports only titleView.
                WebView webView = (WebView) o_2.J(R.ResourceIds.webView, view);
                if (webView != null) {
                    // Requires the bound view to be the ConstraintLayout root; a view of a
                    // different type fails the cast.
                    return new ActivityAgreementWebBinding((ConstraintLayout) view, progressBar, titleView, webView);
                }
            }
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated detached, with the parent used only for layout params. It is
        // attached afterwards only when attachToParent is true, which then requires a non-null
        // viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.activity_agreement_web, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
