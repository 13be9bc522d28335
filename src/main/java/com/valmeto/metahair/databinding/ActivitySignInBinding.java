/*
 * Gives typed access to the twelve child views of the activity_sign_in layout and to its
 * ConstraintLayout root, so callers use fields instead of id lookups. Both inflate overloads
 * inflate the layout, add it to a parent only on request and pass the root to bind. bind checks
 * each required id in a fixed order. It either builds the binding through the private constructor
 * or throws, naming the first id whose lookup came back null. All fields are final, so one binding
 * stays tied to one view tree.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSuccess;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivSignDay;

  @NonNull
  public final AppCompatImageView ivSignedIn;

  @NonNull
  public final RecyclerView rvDay;

  /**
   * Typed as plain View, like viewBg, so bind assigns the lookup result without a cast and callers
   * get only View methods on it.
   */
  @NonNull
  public final View titleBarId;

  @NonNull
  public final TextView tvConsecutiveDays;

  @NonNull
  public final TextView tvLastDay;

  @NonNull
  public final TextView tvLastDayValue;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInSuccess;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind after all twelve lookups have returned non-null,
   * which means none of these fields ever holds null.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSuccess, @NonNull Group group, @NonNull ImageView ivSignDay,
      @NonNull AppCompatImageView ivSignedIn, @NonNull RecyclerView rvDay,
      @NonNull View titleBarId, @NonNull TextView tvConsecutiveDays, @NonNull TextView tvLastDay,
      @NonNull TextView tvLastDayValue, @NonNull TextView tvSignIn, @NonNull TextView tvSignInSuccess,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.flSuccess = flSuccess;
    this.group = group;
    this.ivSignDay = ivSignDay;
    this.ivSignedIn = ivSignedIn;
    this.rvDay = rvDay;
    this.titleBarId = titleBarId;
    this.tvConsecutiveDays = tvConsecutiveDays;
    this.tvLastDay = tvLastDay;
    this.tvLastDayValue = tvLastDayValue;
    this.tvSignIn = tvSignIn;
    this.tvSignInSuccess = tvSignInSuccess;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent LayoutParams and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so inflate
    // returns the layout's own root rather than the parent; bind needs that root to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception, so
    // the order of the lookups decides which id is reported when several are absent.
    missingId: {
      id = R.ResourceIds.flSuccess;
      FrameLayout flSuccess = (FrameLayout) o_2.J(id, rootView);
      if (flSuccess == null) {
        break missingId;
      }

      id = R.ResourceIds.group;
      Group group = (Group) o_2.J(id, rootView);
      if (group == null) {
        break missingId;
      }

      id = R.ResourceIds.ivSignDay;
      ImageView ivSignDay = (ImageView) o_2.J(id, rootView);
      if (ivSignDay == null) {
        break missingId;
      }

      id = R.ResourceIds.ivSignedIn;
      AppCompatImageView ivSignedIn = (AppCompatImageView) o_2.J(id, rootView);
      if (ivSignedIn == null) {
        break missingId;
      }

      id = R.ResourceIds.rvDay;
      RecyclerView rvDay = (RecyclerView) o_2.J(id, rootView);
      if (rvDay == null) {
        break missingId;
      }

      id = R.ResourceIds.titleBarId;
      View titleBarId = o_2.J(id, rootView);
      if (titleBarId == null) {
        break missingId;
      }

      id = R.ResourceIds.tvConsecutiveDays;
      TextView tvConsecutiveDays = (TextView) o_2.J(id, rootView);
      if (tvConsecutiveDays == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLastDay;
      TextView tvLastDay = (TextView) o_2.J(id, rootView);
      if (tvLastDay == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLastDayValue;
      TextView tvLastDayValue = (TextView) o_2.J(id, rootView);
      if (tvLastDayValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSignIn;
      TextView tvSignIn = (TextView) o_2.J(id, rootView);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSignInSuccess;
      TextView tvSignInSuccess = (TextView) o_2.J(id, rootView);
      if (tvSignInSuccess == null) {
        break missingId;
      }

      id = R.ResourceIds.viewBg;
      View viewBg = o_2.J(id, rootView);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead.
      return new ActivitySignInBinding((ConstraintLayout) rootView, flSuccess, group, ivSignDay,
          ivSignedIn, rvDay, titleBarId, tvConsecutiveDays, tvLastDay, tvLastDayValue, tvSignIn,
          tvSignInSuccess, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If group was the
    // first null, the message reads "Missing required view with ID: <package>:id/group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
