/*
 * Wraps the layout_complete_view layout, whose FrameLayout root is exposed both through getRoot
 * and as completeContainer, plus one required ImageView, ivReplay. inflate always produces a
 * detached root, adds it to the parent only on request, and hands it to bind, which throws if
 * ivReplay cannot be resolved.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutCompleteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout completeContainer;

  @NonNull
  public final ImageView ivReplay;

  private LayoutCompleteViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout completeContainer, @NonNull ImageView ivReplay) {
    this.rootView = rootView;
    this.completeContainer = completeContainer;
    this.ivReplay = ivReplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; attaching
    // happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // completeContainer is the root view itself, not a child lookup, so it can never be missing,
      // and getRoot and completeContainer return the same object.
      FrameLayout completeContainer = (FrameLayout) rootView;

      id = R.ResourceIds.iv_replay;
      ImageView ivReplay = (ImageView) o_2.J(id, rootView);
      if (ivReplay == null) {
        break missingId;
      }

      return new LayoutCompleteViewBinding((FrameLayout) rootView, completeContainer, ivReplay);
    }
    // Only reached after a break, when id is iv_replay, the sole lookup here; the message joins
    // the fixed prefix with the resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
