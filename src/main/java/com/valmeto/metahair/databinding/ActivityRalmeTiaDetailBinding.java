/*
 * Holds typed references to the views of the detail layout it inflates, plus a nested binding for
 * the included function section. inflate builds the view tree and hands its root to bind. bind
 * looks up each required view in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. All fields are assigned once, in the private
 * constructor, and only after every lookup has succeeded, so an instance never holds a null view
 * reference. Callers obtain an instance only through inflate or bind and reach the whole hierarchy
 * through getRoot.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.sysania.metastyle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityRalmeTiaDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the supplied view to FrameLayout, so a root of another
     * type fails with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up first in bind, so if it is absent it is the id reported, even when other views are
     * missing too.
     */
    @NonNull
    public final ConstraintLayout clCreativeInformation;

    @NonNull
    public final ConstraintLayout clImage;

    @NonNull
    public final EditText etWorkName;

    /**
     * A child binding built from the included layout's root view, not a view itself; the included
     * section's views are reached through it.
     */
    @NonNull
    public final IncludeWorkFunctionLayoutBinding includeFuction;

    @NonNull
    public final AppCompatImageView ivCreationComplete;

    @NonNull
    public final AppCompatImageView ivCreationState;

    @NonNull
    public final AppCompatImageView ivForbidDownLoad;

    @NonNull
    public final AppCompatImageView ivHourglass;

    /**
     * Pull-to-refresh container from the SmartRefresh library; bind requires it to be present like
     * every other view here.
     */
    @NonNull
    public final SmartRefreshLayout sRefresh;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCreationDemand;

    @NonNull
    public final TextView tvCreationTime;

    @NonNull
    public final TextView tvCreationTimeValue;

    @NonNull
    public final TextView tvDeletionWork;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDesignatedStyle;

    @NonNull
    public final TextView tvDesignatedStyleValue;

    @NonNull
    public final TextView tvEnablingModel;

    @NonNull
    public final TextView tvEnablingModelValue;

    @NonNull
    public final TextView tvEvasiveElement;

    @NonNull
    public final TextView tvEvasiveElementInput;

    @NonNull
    public final TextView tvEvasiveElementValue;

    @NonNull
    public final TextView tvForbidDownLoad;

    @NonNull
    public final TextView tvJumpMarket;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvStartMake;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvWorkDescription;

    @NonNull
    public final TextView tvWorkName;

    @NonNull
    public final TextView tvWorkResolution;

    @NonNull
    public final TextView tvWorkResolutionValue;

    /**
     * A ConstraintLayout Group, which applies visibility changes to the views it references; it is
     * the last view bind looks up.
     */
    @NonNull
    public final Group viewWorkName;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
     * argument order must match the call in bind: many arguments share the TextView type, so
     * swapping two of them would still compile but wire the wrong views.
     */
    private ActivityRalmeTiaDetailBinding(@NonNull FrameLayout rootView,
                                             @NonNull ConstraintLayout clCreativeInformation, @NonNull ConstraintLayout clImage,
                                             @NonNull EditText etWorkName, @NonNull IncludeWorkFunctionLayoutBinding includeFuction,
                                             @NonNull AppCompatImageView ivCreationComplete,
                                             @NonNull AppCompatImageView ivCreationState,
                                             @NonNull AppCompatImageView ivForbidDownLoad,
                                             @NonNull AppCompatImageView ivHourglass,
                                             @NonNull SmartRefreshLayout sRefresh, @NonNull TextView tvCopy,
                                             @NonNull TextView tvCreationDemand, @NonNull TextView tvCreationTime,
                                             @NonNull TextView tvCreationTimeValue,
                                             @NonNull TextView tvDeletionWork, @NonNull TextView tvDescription,
                                             @NonNull TextView tvDesignatedStyle,
                                             @NonNull TextView tvDesignatedStyleValue,
                                             @NonNull TextView tvEnablingModel,
                                             @NonNull TextView tvEnablingModelValue,
                                             @NonNull TextView tvEvasiveElement,
                                             @NonNull TextView tvEvasiveElementInput,
                                             @NonNull TextView tvEvasiveElementValue,
                                             @NonNull TextView tvForbidDownLoad, @NonNull TextView tvJumpMarket,
                                             @NonNull TextView tvReport, @NonNull TextView tvStartMake,
                                             @NonNull TextView tvTips, @NonNull TextView tvWorkDescription,
                                             @NonNull TextView tvWorkName, @NonNull TextView tvWorkResolution,
                                             @NonNull TextView tvWorkResolutionValue, @NonNull Group viewWorkName) {
        // Plain field copies; no view is touched, so building the binding has no visible effect on
        // the UI.
        this.rootView = rootView;
        this.clCreativeInformation = clCreativeInformation;
        this.clImage = clImage;
        this.etWorkName = etWorkName;
        this.includeFuction = includeFuction;
        this.ivCreationComplete = ivCreationComplete;
        this.ivCreationState = ivCreationState;
        this.ivForbidDownLoad = ivForbidDownLoad;
        this.ivHourglass = ivHourglass;
        this.sRefresh = sRefresh;
        this.tvCopy = tvCopy;
        this.tvCreationDemand = tvCreationDemand;
        this.tvCreationTime = tvCreationTime;
        this.tvCreationTimeValue = tvCreationTimeValue;
        this.tvDeletionWork = tvDeletionWork;
        this.tvDescription = tvDescription;
        this.tvDesignatedStyle = tvDesignatedStyle;
        this.tvDesignatedStyleValue = tvDesignatedStyleValue;
        this.tvEnablingModel = tvEnablingModel;
        this.tvEnablingModelValue = tvEnablingModelValue;
        this.tvEvasiveElement = tvEvasiveElement;
        this.tvEvasiveElementInput = tvEvasiveElementInput;
        this.tvEvasiveElementValue = tvEvasiveElementValue;
        this.tvForbidDownLoad = tvForbidDownLoad;
        this.tvJumpMarket = tvJumpMarket;
        this.tvReport = tvReport;
        this.tvStartMake = tvStartMake;
        this.tvTips = tvTips;
        this.tvWorkDescription = tvWorkDescription;
        this.tvWorkName = tvWorkName;
        this.tvWorkResolution = tvWorkResolution;
        this.tvWorkResolutionValue = tvWorkResolutionValue;
        this.viewWorkName = viewWorkName;
    }

    /**
     * Returns the same FrameLayout that bind received, the top of the tree that every other field
     * sits under.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root element's layout params are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityRalmeTiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityRalmeTiaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated unattached and added by hand afterwards. When a parent is
        // given but attachToParent is false, the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_magic_script_detail, parent, false);
        // Because the view is added to parent directly, passing true here requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so when attachToParent is true the returned instance
        // refers to views already placed in the parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the expected ids, not only trees built by inflate, but
     * rootView must itself be a FrameLayout.
     */
    @NonNull
    public static ActivityRalmeTiaDetailBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup breaks out of the
        // labeled block, the code after the block knows which view was missing.
        int id;
        // The labeled block is a jump target: each break skips the constructor call and lands on
        // the exception path. Lookups run in a fixed order, so if both tvCopy and tvTips were
        // absent, only tvCopy would be reported, because its check comes first.
        missingId:
        {
            id = R.id.clCreativeInformation;
            // Each cast assumes the view found under this id has the declared type; a view of
            // another type throws ClassCastException instead of reaching the missing-id path.
            ConstraintLayout clCreativeInformation = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (clCreativeInformation == null) {
                break missingId;
            }

            id = R.id.clImage;
            ConstraintLayout clImage = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (clImage == null) {
                break missingId;
            }

            id = R.id.etWorkName;
            EditText etWorkName = (EditText) ViewBindings.findChildViewById(id, rootView);
            if (etWorkName == null) {
                break missingId;
            }

            id = R.id.includeFuction;
            // Fetched as a plain View because the nested binding's bind method does the typing; it
            // must be non-null before that call.
            View includeFuction = ViewBindings.findChildViewById(id, rootView);
            if (includeFuction == null) {
                break missingId;
            }
            // The nested binding is created as soon as its root is found, before the remaining
            // lookups run; checks inside the included layout are left to that nested bind method.
            IncludeWorkFunctionLayoutBinding binding_includeFuction = IncludeWorkFunctionLayoutBinding.bind(includeFuction);

            id = R.id.ivCreationComplete;
            AppCompatImageView ivCreationComplete = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivCreationComplete == null) {
                break missingId;
            }

            id = R.id.ivCreationState;
            AppCompatImageView ivCreationState = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivCreationState == null) {
                break missingId;
            }

            id = R.id.ivForbidDownLoad;
            AppCompatImageView ivForbidDownLoad = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivForbidDownLoad == null) {
                break missingId;
            }

            id = R.id.ivHourglass;
            AppCompatImageView ivHourglass = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivHourglass == null) {
                break missingId;
            }

            id = R.id.sRefresh;
            SmartRefreshLayout sRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(id, rootView);
            if (sRefresh == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView tvCopy = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvCreationDemand;
            TextView tvCreationDemand = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvCreationDemand == null) {
                break missingId;
            }

            id = R.id.tvCreationTime;
            TextView tvCreationTime = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvCreationTime == null) {
                break missingId;
            }

            id = R.id.tvCreationTimeValue;
            TextView tvCreationTimeValue = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvCreationTimeValue == null) {
                break missingId;
            }

            id = R.id.tvDeletionWork;
            TextView tvDeletionWork = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvDeletionWork == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDesignatedStyle;
            TextView tvDesignatedStyle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvDesignatedStyle == null) {
                break missingId;
            }

            id = R.id.tvDesignatedStyleValue;
            TextView tvDesignatedStyleValue = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvDesignatedStyleValue == null) {
                break missingId;
            }

            id = R.id.tvEnablingModel;
            TextView tvEnablingModel = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvEnablingModel == null) {
                break missingId;
            }

            id = R.id.tvEnablingModelValue;
            TextView tvEnablingModelValue = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvEnablingModelValue == null) {
                break missingId;
            }

            id = R.id.tvEvasiveElement;
            TextView tvEvasiveElement = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvEvasiveElement == null) {
                break missingId;
            }

            id = R.id.tvEvasiveElementInput;
            TextView tvEvasiveElementInput = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvEvasiveElementInput == null) {
                break missingId;
            }

            id = R.id.tvEvasiveElementValue;
            TextView tvEvasiveElementValue = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvEvasiveElementValue == null) {
                break missingId;
            }

            id = R.id.tvForbidDownLoad;
            TextView tvForbidDownLoad = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvForbidDownLoad == null) {
                break missingId;
            }

            id = R.id.tvJumpMarket;
            TextView tvJumpMarket = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvJumpMarket == null) {
                break missingId;
            }

            id = R.id.tvReport;
            TextView tvReport = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tvStartMake;
            TextView tvStartMake = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvStartMake == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvWorkDescription;
            TextView tvWorkDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvWorkDescription == null) {
                break missingId;
            }

            id = R.id.tvWorkName;
            TextView tvWorkName = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvWorkName == null) {
                break missingId;
            }

            id = R.id.tvWorkResolution;
            TextView tvWorkResolution = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvWorkResolution == null) {
                break missingId;
            }

            id = R.id.tvWorkResolutionValue;
            TextView tvWorkResolutionValue = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvWorkResolutionValue == null) {
                break missingId;
            }

            id = R.id.viewWorkName;
            Group viewWorkName = (Group) ViewBindings.findChildViewById(id, rootView);
            if (viewWorkName == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; the cast of the root to
            // FrameLayout happens here.
            return new ActivityRalmeTiaDetailBinding((FrameLayout) rootView, clCreativeInformation,
                    clImage, etWorkName, binding_includeFuction, ivCreationComplete, ivCreationState,
                    ivForbidDownLoad, ivHourglass, sRefresh, tvCopy, tvCreationDemand, tvCreationTime,
                    tvCreationTimeValue, tvDeletionWork, tvDescription, tvDesignatedStyle,
                    tvDesignatedStyleValue, tvEnablingModel, tvEnablingModelValue, tvEvasiveElement,
                    tvEvasiveElementInput, tvEvasiveElementValue, tvForbidDownLoad, tvJumpMarket,
                    tvReport, tvStartMake, tvTips, tvWorkDescription, tvWorkName, tvWorkResolution,
                    tvWorkResolutionValue, viewWorkName);
        }
        // Converts the failing numeric id into its resource name, so the message names the view
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing a required view therefore fails at bind time, before any field could be
        // read as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
