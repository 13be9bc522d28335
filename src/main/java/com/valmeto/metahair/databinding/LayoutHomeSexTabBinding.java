/*
 * Exposes the views of the layout_home_sex_tab layout: a ConstraintLayout root holding two
 * AppCompatImageViews, two TextViews and two plain Views. inflate creates a detached root,
 * attaches it only when asked, and delegates to bind. bind looks up the six ids in field order and
 * throws a NullPointerException naming the first one that resolves to null.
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

public final class LayoutHomeSexTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMan;

  @NonNull
  public final AppCompatImageView ivWoman;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoMan;

  /**
   * Typed only as View, so callers get no widget-specific API from it; the same applies to
   * viewMan.
   */
  @NonNull
  public final View vieWoman;

  @NonNull
  public final View viewMan;

  private LayoutHomeSexTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMan, @NonNull AppCompatImageView ivWoman,
      @NonNull TextView tvMan, @NonNull TextView tvWoMan, @NonNull View vieWoman,
      @NonNull View viewMan) {
    this.rootView = rootView;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.tvMan = tvMan;
    this.tvWoMan = tvWoMan;
    this.vieWoman = vieWoman;
    this.viewMan = viewMan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_sex_tab, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSexTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A missing view breaks out of this block rather than returning, leaving id set to that lookup
    // so the shared error path below can name it.
    missingId: {
      id = R.ResourceIds.ivMan;
      AppCompatImageView ivMan = (AppCompatImageView) o_2.J(id, rootView);
      if (ivMan == null) {
        break missingId;
      }

      id = R.ResourceIds.ivWoman;
      AppCompatImageView ivWoman = (AppCompatImageView) o_2.J(id, rootView);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMan;
      TextView tvMan = (TextView) o_2.J(id, rootView);
      if (tvMan == null) {
        break missingId;
      }

      id = R.ResourceIds.tvWoMan;
      TextView tvWoMan = (TextView) o_2.J(id, rootView);
      if (tvWoMan == null) {
        break missingId;
      }

      id = R.ResourceIds.vieWoman;
      // No cast here: the lookup result is kept as a plain View, so any view type under this id is
      // accepted.
      View vieWoman = o_2.J(id, rootView);
      if (vieWoman == null) {
        break missingId;
      }

      id = R.ResourceIds.viewMan;
      View viewMan = o_2.J(id, rootView);
      if (viewMan == null) {
        break missingId;
      }

      return new LayoutHomeSexTabBinding((ConstraintLayout) rootView, ivMan, ivWoman, tvMan,
          tvWoMan, vieWoman, viewMan);
    }
    // For instance, if ivMan and ivWoman resolve but tvMan does not, id holds tvMan here and the
    // thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
