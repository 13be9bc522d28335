/*
 * Binds the activity_preview_video layout, rooted at a ConstraintLayout, to typed fields: three
 * image views, a VideoView from the doikki player library and two text views. inflate builds the
 * view tree and hands it to bind. bind checks the six child ids in declaration order and throws on
 * the first one that yields null.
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

public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDownLoad;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivVideo;

  /**
   * Typed as the library's VideoView, so bind's cast needs the player id to hold that class or a
   * subclass.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView tvMakeAgain;

  @NonNull
  public final TextView tvShare;

  /**
   * Arguments arrive in the same order bind resolves them. Two of the image views share a type, so
   * a swap here would compile and still wire the wrong views.
   */
  private ActivityPreviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDownLoad, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivVideo, @NonNull VideoView player,
      @NonNull TextView tvMakeAgain, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivDownLoad = ivDownLoad;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.player = player;
    this.tvMakeAgain = tvMakeAgain;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attachment happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups, each guarded by a break to the failure path below. id tracks the current lookup
    // so the error message can name it.
    missingId: {
      id = R.ResourceIds.ivDownLoad;
      AppCompatImageView ivDownLoad = (AppCompatImageView) o_2.J(id, rootView);
      if (ivDownLoad == null) {
        break missingId;
      }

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

      id = R.ResourceIds.tvMakeAgain;
      TextView tvMakeAgain = (TextView) o_2.J(id, rootView);
      if (tvMakeAgain == null) {
        break missingId;
      }

      id = R.ResourceIds.tvShare;
      TextView tvShare = (TextView) o_2.J(id, rootView);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after all six children are found.
      return new ActivityPreviewVideoBinding((ConstraintLayout) rootView, ivDownLoad, ivPlay,
          ivVideo, player, tvMakeAgain, tvShare);
    }
    // Example: if ivVideo is missing while ivDownLoad and ivPlay exist, id stops at
    // R.ResourceIds.ivVideo and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
