/*
 * Holds typed references to the update dialog's views: a FrameLayout root with a download frame,
 * three image views, a progress bar and five text views. Both inflate methods load the layout and
 * end in bind. bind can also be called on a view inflated elsewhere. It resolves every child by ID
 * and builds the object only when all ten are found, so each public field is non-null once an
 * instance exists. The first ID that cannot be found ends the lookup with an exception naming it.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ViewBindings;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, through the private constructor, after every lookup has
 * succeeded.
 */
public final class DialogUpdateBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to FrameLayout, so a
   * root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDownLoad;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatImageView ivUpdate;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private DialogUpdateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDownLoad,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTop,
      @NonNull AppCompatImageView ivUpdate, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.flDownLoad = flDownLoad;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.ivUpdate = ivUpdate;
    this.pbProgress = pbProgress;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attachment
    // is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup throws, the root is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id holds the ID being searched at each step, so after a break it names the first view that
    // was not found.
    int id;
    // The labeled block gives an early exit: any null lookup breaks out to the exception below,
    // and only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.flDownLoad;
      // Each cast assumes the layout declares that view with this class; a view of another class
      // fails with ClassCastException instead of the missing-view error.
      FrameLayout flDownLoad = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (flDownLoad == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      AppCompatImageView ivUpdate = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new DialogUpdateBinding((FrameLayout) rootView, flDownLoad, ivClose, ivTop, ivUpdate,
          pbProgress, tvDescription, tvDescriptionTitle, tvTips, tvTitle, tvVersion);
    }
    // getResourceName turns the numeric ID back into its readable resource name, so a missing
    // tvTips is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
