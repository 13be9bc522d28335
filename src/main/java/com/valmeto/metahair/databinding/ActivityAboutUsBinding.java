/*
 * Holds typed references to the views of the activity_about_us layout so callers need no per-view
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind resolves
 * each required child ID in a fixed order and only then builds the binding through the private
 * constructor; a missing child aborts with an exception naming its resource. Every field is final,
 * so the binding reflects the view tree as it stood when bind ran.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ActivityAboutUsBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView ivAppIcon;

    @NonNull
    public final ImageView ivBg;

    /**
     * Kept private and exposed only through getRoot, which returns the layout root typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View titleBarId;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvBusinessCooperation;

    @NonNull
    public final TextView tvOfficialAddress;

    @NonNull
    public final TextView tvPublicAccount;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final View viewContent;

    /**
     * Only bind calls this, and only after all nine child lookups have produced non-null views, so
     * no field is ever null.
     */
    private ActivityAboutUsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView, @NonNull View titleBarId, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull View viewContent) {
        this.rootView = constraintLayout;
        this.ivAppIcon = appCompatImageView;
        this.ivBg = imageView;
        this.titleBarId = titleBarId;
        this.tvAppName = textView;
        this.tvBusinessCooperation = textView2;
        this.tvOfficialAddress = textView3;
        this.tvPublicAccount = textView4;
        this.tvVersion = textView5;
        this.viewContent = viewContent;
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // missingId is updated just before each lookup, so when a check fails it holds the ID of
        // the first child that came back null. Example: if ivAppIcon and ivBg resolve but
        // titleBarId does not, the chain stops there and the exception names titleBarId.
        int missingId = R.ResourceIds.ivAppIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.J(R.ResourceIds.ivAppIcon, view);
        if (appCompatImageView != null) {
            missingId = R.ResourceIds.ivBg;
            ImageView imageView = (ImageView) o_2.J(R.ResourceIds.ivBg, view);
            if (imageView != null) {
                missingId = R.ResourceIds.titleBarId;
                View titleBar = o_2.J(R.ResourceIds.titleBarId, view);
                if (titleBar != null) {
                    missingId = R.ResourceIds.tvAppName;
                    TextView textView = (TextView) o_2.J(R.ResourceIds.tvAppName, view);
                    if (textView != null) {
                        missingId = R.ResourceIds.tvBusinessCooperation;
                        TextView textView2 = (TextView) o_2.J(R.ResourceIds.tvBusinessCooperation, view);
                        if (textView2 != null) {
                            missingId = R.ResourceIds.tvOfficialAddress;
                            TextView textView3 = (TextView) o_2.J(R.ResourceIds.tvOfficialAddress, view);
                            if (textView3 != null) {
                                missingId = R.ResourceIds.tvPublicAccount;
                                TextView textView4 = (TextView) o_2.J(R.ResourceIds.tvPublicAccount, view);
                                if (textView4 != null) {
                                    missingId = R.ResourceIds.tvVersion;
                                    TextView textView5 = (TextView) o_2.J(R.ResourceIds.tvVersion, view);
                                    if (textView5 != null) {
                                        missingId = R.ResourceIds.viewContent;
                                        View contentView = o_2.J(R.ResourceIds.viewContent, view);
                                        if (contentView != null) {
                                            // The cast requires the passed view to be the layout
                                            // root itself; a view of any other type throws
                                            // ClassCastException here.
                                            return new ActivityAboutUsBinding((ConstraintLayout) view, appCompatImageView, imageView, titleBar, textView, textView2, textView3, textView4, textView5, contentView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails; the resource name is read from the
        // view's Resources so the message is readable rather than a bare number.
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root from it, while
        // false keeps the root detached until the explicit addView below.
        View viewInflate = layoutInflater.inflate(R.layout.activity_about_us, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, otherwise this call throws
            // NullPointerException.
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
