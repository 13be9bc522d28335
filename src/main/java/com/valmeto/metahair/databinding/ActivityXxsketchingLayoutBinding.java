/*
 * Binds the activity_xxsketching_layout views to final fields: an AppCompatImageView and the
 * cancel and shooting-tips text views under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and then delegate to bind. bind checks each required view in turn and throws
 * a NullPointerException that names the first one it cannot obtain, so a returned binding has
 * every field set.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ActivityXxsketchingLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView icHairSalon;

  public final TextView tvCancel;

  public final TextView tvShootingTips;

  private ActivityXxsketchingLayoutBinding(ConstraintLayout rootView,
      AppCompatImageView icHairSalon, TextView tvCancel,
      TextView tvShootingTips) {
    this.rootView = rootView;
    this.icHairSalon = icHairSalon;
    this.tvCancel = tvCancel;
    this.tvShootingTips = tvShootingTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityXxsketchingLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityXxsketchingLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView attaches the root when asked, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xxsketching_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityXxsketchingLayoutBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is icHairSalon, tvCancel, tvShootingTips. For example, if tvCancel is missing, id
    // holds R.id.tvCancel at the break, tvShootingTips is never looked up, and the exception names
    // tvCancel.
    missingId: {
      id = R.id.icHairSalon;
      AppCompatImageView icHairSalon = (AppCompatImageView) o_2.J(R.id.icHairSalon, rootView);
      if (icHairSalon == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) o_2.J(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvShootingTips;
      TextView tvShootingTips = (TextView) o_2.J(R.id.tvShootingTips, rootView);
      if (tvShootingTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityXxsketchingLayoutBinding((ConstraintLayout) rootView, icHairSalon,
          tvCancel, tvShootingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
