/*
 * Gives typed access to a playback control overlay: a FrameLayout root with a bottom
 * RelativeLayout, current and total time TextViews, a play ImageView and a SeekBar. inflate builds
 * the tree from layout_vod_control_view and passes it to bind. bind resolves five child IDs and
 * builds the binding only if each is non-null, throwing a NullPointerException with the first
 * missing ID otherwise. Unlike the other fields, layoutRoot is not looked up; it is filled with
 * the root itself.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Always the same object as rootView, so getRoot() and layoutRoot are interchangeable.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  private LayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomContainer, @NonNull TextView currTime,
      @NonNull ImageView ivPlay, @NonNull FrameLayout layoutRoot, @NonNull SeekBar seekBar,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.currTime = currTime;
    this.ivPlay = ivPlay;
    this.layoutRoot = layoutRoot;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's FrameLayout root, which bind both
    // casts and reuses as layoutRoot.
    View root = inflater.inflate(R.layout.layout_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVodControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Child lookups run in this order: bottom_container, curr_time, iv_play, seekBar,
      // total_time. The first one that returns null decides the ID in the exception.
      id = R.id.bottom_container;
      RelativeLayout bottomContainer = o_2.J(id, rootView);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = o_2.J(id, rootView);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = o_2.J(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      // The root view itself serves as layout_root
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = o_2.J(id, rootView);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = o_2.J(id, rootView);
      if (totalTime == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as layoutRoot. A root that is
      // not a FrameLayout throws ClassCastException at the earlier cast, before this line.
      return new LayoutVodControlViewBinding((FrameLayout) rootView, bottomContainer, currTime,
          ivPlay, layoutRoot, seekBar, totalTime);
    }
    // id is not updated for layoutRoot, so the exception can only name one of the five looked-up
    // IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
