/*
 * Binds a small FrameLayout-rooted dialog layout holding one image view and two text views.
 * inflate loads the layout and passes its root to bind, which can also take a view inflated
 * elsewhere. bind finds the three children by ID in order and throws on the first one missing, so
 * each field of an instance is set.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ViewBindings;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogVideoCreateingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTip;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private DialogVideoCreateingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivLoading, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTip) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTip = tvCreateTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCreateingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless inflate with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCreateingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the flag below attaches the root and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_video_createing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCreateingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the first null lookup, and id then holds that lookup's ID.
    missingId: {
      id = R.id.ivLoading;
      // The cast requires the layout to declare this view as an AppCompatImageView; another class
      // fails with ClassCastException.
      AppCompatImageView ivLoading = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTip;
      TextView tvCreateTip = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCreateTip == null) {
        break missingId;
      }

      // The root cast assumes the passed view is a FrameLayout.
      return new DialogVideoCreateingBinding((FrameLayout) rootView, ivLoading, tvCreateTime,
          tvCreateTip);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
