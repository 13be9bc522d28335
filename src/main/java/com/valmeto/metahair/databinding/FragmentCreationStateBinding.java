/*
 * Binds the creation-progress screen under a ConstraintLayout root: a GIF image, an hourglass
 * image, and four TextViews for the title, remaining time, re-creation and a market jump. inflate
 * always funnels into bind, which looks up the six children one after another and builds the
 * holder only when all are present. Each public field is therefore non-null in any instance, and
 * getRoot returns the same view that bind received.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class FragmentCreationStateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivGif;

  /**
   * This field is typed as AppCompatImageView, not ImageView, so bind casts the child to that
   * class. A plain ImageView in that slot throws ClassCastException.
   */
  public final AppCompatImageView ivHourglass;

  public final TextView tvJumpMarket;

  public final TextView tvReCreation;

  public final TextView tvRemainingTime;

  public final TextView tvTitle;

  private FragmentCreationStateBinding(ConstraintLayout rootView,
      ImageView ivGif, AppCompatImageView ivHourglass,
      TextView tvJumpMarket, TextView tvReCreation,
      TextView tvRemainingTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.ivHourglass = ivHourglass;
    this.tvJumpMarket = tvJumpMarket;
    this.tvReCreation = tvReCreation;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCreationStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreationStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root proper layout params. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_creation_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreationStateBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order gif, hourglass, jump, re-creation, remaining time, title sets which ID is
    // reported. If both ivGif and tvTitle are missing, the first break happens at ivGif.
    missingId: {
      id = R.id.ivGif;
      ImageView ivGif = (ImageView) o_2.J(R.id.ivGif, rootView);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivHourglass;
      AppCompatImageView ivHourglass = (AppCompatImageView) o_2.J(R.id.ivHourglass, rootView);
      if (ivHourglass == null) {
        break missingId;
      }

      id = R.id.tvJumpMarket;
      TextView tvJumpMarket = (TextView) o_2.J(R.id.tvJumpMarket, rootView);
      if (tvJumpMarket == null) {
        break missingId;
      }

      id = R.id.tvReCreation;
      TextView tvReCreation = (TextView) o_2.J(R.id.tvReCreation, rootView);
      if (tvReCreation == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = (TextView) o_2.J(R.id.tvRemainingTime, rootView);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCreationStateBinding((ConstraintLayout) rootView, ivGif, ivHourglass,
          tvJumpMarket, tvReCreation, tvRemainingTime, tvTitle);
    }
    // Reached only by a break. The resource name of the stored id makes the message readable
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
