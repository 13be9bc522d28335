/*
 * Binds dialog_prefabricate_animal: a FrameLayout root holding a CardView, an AppCompatImageView,
 * a VideoView from the xyz.doikki video player library and a TextView. inflate builds the root and
 * calls bind, which checks card_view, ivSkip, player and tvSkip in turn. It returns the binding
 * only when all four are present and throws for the first one absent.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.cardview.widget.CardView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;

public final class DialogPrefabricateAnimalBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The Java field is named cardView, while bind checks the layout ID R.id.card_view, so renaming
   * one leaves the other unchanged.
   */
  public final CardView cardView;

  public final AppCompatImageView ivSkip;

  /**
   * The binding only holds this VideoView reference; it neither configures nor starts playback.
   */
  public final VideoView player;

  public final TextView tvSkip;

  private DialogPrefabricateAnimalBinding(FrameLayout rootView,
      CardView cardView, AppCompatImageView ivSkip, VideoView player,
      TextView tvSkip) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSkip = ivSkip;
    this.player = player;
    this.tvSkip = tvSkip;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogPrefabricateAnimalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPrefabricateAnimalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prefabricate_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPrefabricateAnimalBinding bind(View rootView) {
    int id;
    missingId: {
      // This ID is in snake_case, so the missing-view message for this step ends in :id/card_view,
      // not cardView.
      id = R.id.card_view;
      CardView cardView = (CardView) o_2.J(R.id.card_view, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivSkip;
      AppCompatImageView ivSkip = (AppCompatImageView) o_2.J(R.id.ivSkip, rootView);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = (VideoView) o_2.J(R.id.player, rootView);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) o_2.J(R.id.tvSkip, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      return new DialogPrefabricateAnimalBinding((FrameLayout) rootView, cardView, ivSkip, player,
          tvSkip);
    }
    // id is last set by whichever check broke out, so the message names exactly one of the four
    // IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
