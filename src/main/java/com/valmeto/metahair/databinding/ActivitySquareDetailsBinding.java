/*
 * Binds the activity_square_details layout: two AppCompatImageViews, a VideoView from the doikki
 * videoplayer library and two TextViews under a ConstraintLayout root. inflate builds the view
 * tree unattached and adds it to the parent only when asked. bind then checks the five ids in
 * field order, building the binding when all are present and otherwise throwing with the name of
 * the first missing one.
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

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivitySquareDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivVideo;

  /**
   * Third-party player view; bind casts to it, so another view class under the player id ends in
   * ClassCastException, not in the missing-view error.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShare;

  private ActivitySquareDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivVideo,
      @NonNull VideoView player, @NonNull TextView tvDownload, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.player = player;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_square_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at the failing value; if ivPlay is
    // found but ivVideo is not, the message names ivVideo.
    missingId: {
      id = R.ResourceIds.ivPlay;
      AppCompatImageView ivPlay = (AppCompatImageView) o_2.J(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.ResourceIds.ivVideo;
      AppCompatImageView ivVideo = (AppCompatImageView) o_2.J(id, rootView);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.ResourceIds.player;
      VideoView player = (VideoView) o_2.J(id, rootView);
      if (player == null) {
        break missingId;
      }

      id = R.ResourceIds.tvDownload;
      TextView tvDownload = (TextView) o_2.J(id, rootView);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.ResourceIds.tvShare;
      TextView tvShare = (TextView) o_2.J(id, rootView);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ActivitySquareDetailsBinding((ConstraintLayout) rootView, ivPlay, ivVideo, player,
          tvDownload, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
