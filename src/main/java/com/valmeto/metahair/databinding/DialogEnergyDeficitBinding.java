/*
 * Binds the dialog_energy_deficit layout: a close AppCompatImageView, invite-friends, sign-in, tip
 * and title TextViews and a plain View separator under a FrameLayout root. Both inflate overloads
 * inflate the layout and then pass the root to bind. bind looks up the six views in field order
 * and throws a NullPointerException that names the first one it cannot obtain, so a returned
 * binding has every field set.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class DialogEnergyDeficitBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView ivClose;

  public final TextView tvInviteFriends;

  public final TextView tvSignIn;

  public final TextView tvTip;

  public final TextView tvTitle;

  public final View viewLine;

  /**
   * Private, so bind is the only path in and every argument has already been checked non-null.
   */
  private DialogEnergyDeficitBinding(FrameLayout rootView,
      AppCompatImageView ivClose, TextView tvInviteFriends,
      TextView tvSignIn, TextView tvTip, TextView tvTitle,
      View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvInviteFriends = tvInviteFriends;
    this.tvSignIn = tvSignIn;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogEnergyDeficitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEnergyDeficitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the parent only provides layout params. addView attaches on
    // request and throws if parent is null at that point.
    View root = inflater.inflate(R.layout.dialog_energy_deficit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEnergyDeficitBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is ivClose, tvInviteFriends, tvSignIn, tvTip, tvTitle, viewLine. A null result stops
    // the lookups there, so at most one missing view is ever reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) o_2.J(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvInviteFriends;
      TextView tvInviteFriends = (TextView) o_2.J(R.id.tvInviteFriends, rootView);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = (TextView) o_2.J(R.id.tvSignIn, rootView);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) o_2.J(R.id.tvTip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Kept as a plain View with no cast, so any view class with this id satisfies the check.
      View viewLine = o_2.J(R.id.viewLine, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new DialogEnergyDeficitBinding((FrameLayout) rootView, ivClose, tvInviteFriends,
          tvSignIn, tvTip, tvTitle, viewLine);
    }
    // Example: if tvSignIn is missing, id holds R.id.tvSignIn, and the message ends in
    // id/tvSignIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
