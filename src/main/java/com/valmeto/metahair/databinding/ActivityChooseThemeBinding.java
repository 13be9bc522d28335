/*
 * Holds typed references to the theme-choice screen's views, resolved once from
 * activity_choose_theme. These are a FrameLayout root, a create button, a card, cover and play
 * images, a video player, a theme list and a title text. inflate creates the layout and passes it
 * to bind. bind resolves each view in turn and throws with the resource name of the first one
 * whose lookup returns null.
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
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityChooseThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final TextView tvTheme;

  /**
   * Private, so instances only come from bind, after all seven views have been found non-null.
   */
  private ActivityChooseThemeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCreate,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivPlay, @NonNull VideoView player,
      @NonNull RecyclerView rvTheme, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.player = player;
    this.rvTheme = rvTheme;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller adds getRoot() to its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the view is added by hand afterwards.
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseThemeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each break leaves the labelled block with id still naming the view that came back null.
    // Reaching the return means all seven were found.
    missingId: {
      id = R.id.btnCreate;
      // Lookups run in declaration order, so when several views are missing only the first is
      // reported, btnCreate before card_view and so on.
      TextView btnCreate = (TextView) o_2.J(R.id.btnCreate, rootView);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) o_2.J(R.id.card_view, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = (AppCompatImageView) o_2.J(R.id.ivCover, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = (AppCompatImageView) o_2.J(R.id.ivPlay, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = (VideoView) o_2.J(R.id.player, rootView);
      if (player == null) {
        break missingId;
      }

      id = R.id.rvTheme;
      RecyclerView rvTheme = (RecyclerView) o_2.J(R.id.rvTheme, rootView);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = (TextView) o_2.J(R.id.tvTheme, rootView);
      if (tvTheme == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChooseThemeBinding((FrameLayout) rootView, btnCreate, cardView, ivCover,
          ivPlay, player, rvTheme, tvTheme);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
