/*
 * Binds the activity_magic_script_simple_creation layout to typed, final fields: a TabLayout, two
 * text views and a ViewPager2 under a ConstraintLayout root. Both inflate overloads inflate the
 * tree and pass it to bind. bind checks the four children in order and builds the binding only
 * when all are present; otherwise it throws, naming the first missing one.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRalmeTiaSimpleCreationBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind's cast means the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLabel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectedNumber;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityRalmeTiaSimpleCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLabel, @NonNull TextView tvNext, @NonNull TextView tvSelectedNumber,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tabLabel = tabLabel;
    this.tvNext = tvNext;
    this.tvSelectedNumber = tvSelectedNumber;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalmeTiaSimpleCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalmeTiaSimpleCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, so bind receives the right
    // view; the root is attached manually afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_magic_script_simple_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalmeTiaSimpleCreationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // If tabLabel and vp are both missing, the block exits at tabLabel, so only that id is
    // reported.
    missingId: {
      id = R.id.tabLabel;
      TabLayout tabLabel = (TabLayout) o_2.J(R.id.tabLabel, rootView);
      if (tabLabel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) o_2.J(R.id.tvNext, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSelectedNumber;
      TextView tvSelectedNumber = (TextView) o_2.J(R.id.tvSelectedNumber, rootView);
      if (tvSelectedNumber == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) o_2.J(R.id.vp, rootView);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all four children are non-null.
      return new ActivityRalmeTiaSimpleCreationBinding((ConstraintLayout) rootView, tabLabel, tvNext,
          tvSelectedNumber, vp);
    }
    // Reached only through a break, with id set to the child that failed its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
