/*
 * Binds the activity_select_theme layout, rooted at a FrameLayout, to a CardView, three image
 * views, a VideoView, a RecyclerView and two text views. An instance comes from inflate, or from
 * bind on an existing root. bind resolves the eight child ids in order and builds the binding only
 * when none is missing. Otherwise it throws with the failing id's resource name.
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
import androidx.appcompat.widget.o_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivitySelectThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is named cardView but its id is card_view, and card_view is the name that appears in
   * the exception message if the view is missing.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivThemePic;

  /**
   * Typed as the doikki library's VideoView; bind casts the player lookup to this class before the
   * null check.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final TextView tvCreateVideo;

  @NonNull
  public final TextView tvTheme;

  private ActivitySelectThemeBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivThemePic, @NonNull VideoView player,
      @NonNull RecyclerView rvTheme, @NonNull TextView tvCreateVideo, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivThemePic = ivThemePic;
    this.player = player;
    this.rvTheme = rvTheme;
    this.tvCreateVideo = tvCreateVideo;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectThemeBinding bind(@NonNull View rootView) {
    int id;
    // Eight guarded lookups. cardView is checked first, so a layout missing several of these views
    // reports card_view before any other.
    missingId: {
      id = R.ResourceIds.card_view;
      CardView cardView = (CardView) o_2.J(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.ResourceIds.ivCover;
      AppCompatImageView ivCover = (AppCompatImageView) o_2.J(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.ResourceIds.ivPlay;
      AppCompatImageView ivPlay = (AppCompatImageView) o_2.J(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.ResourceIds.ivThemePic;
      AppCompatImageView ivThemePic = (AppCompatImageView) o_2.J(id, rootView);
      if (ivThemePic == null) {
        break missingId;
      }

      id = R.ResourceIds.player;
      // A view of a different class under the player id fails this cast with ClassCastException
      // instead of reaching the null check.
      VideoView player = (VideoView) o_2.J(id, rootView);
      if (player == null) {
        break missingId;
      }

      id = R.ResourceIds.rvTheme;
      RecyclerView rvTheme = (RecyclerView) o_2.J(id, rootView);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCreateVideo;
      TextView tvCreateVideo = (TextView) o_2.J(id, rootView);
      if (tvCreateVideo == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTheme;
      TextView tvTheme = (TextView) o_2.J(id, rootView);
      if (tvTheme == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight children are found.
      return new ActivitySelectThemeBinding((FrameLayout) rootView, cardView, ivCover, ivPlay,
          ivThemePic, player, rvTheme, tvCreateVideo, tvTheme);
    }
    // Example: if tvCreateVideo is absent but every view before it exists, the message ends with
    // the resource name of R.ResourceIds.tvCreateVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
