/*
 * Binds the activity_main layout to typed, final fields: a ConstraintLayout root, an image view, a
 * plain view, three text views and a ViewPager2. Both inflate overloads end in bind, which checks
 * each expected child in a fixed order. It either builds the binding or throws, naming the first
 * child whose o_2.J result was null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, as ViewBinding requires; bind casts the given view
   * to ConstraintLayout, so the layout's root must be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUnRead;

  @NonNull
  public final View navigationView;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvSquare;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so an instance exists only after bind has passed every null check.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUnRead, @NonNull View navigationView, @NonNull TextView tvHome,
      @NonNull TextView tvMine, @NonNull TextView tvSquare, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivUnRead = ivUnRead;
    this.navigationView = navigationView;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvSquare = tvSquare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent still supplies suitable layout params, and attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // The order of checks fixes which id gets reported: if tvHome and tvMine both come back null,
    // the block exits at tvHome and tvMine is never checked.
    missingId: {
      id = R.id.ivUnRead;
      AppCompatImageView ivUnRead = (AppCompatImageView) o_2.J(R.id.ivUnRead, rootView);
      if (ivUnRead == null) {
        break missingId;
      }

      id = R.id.navigationView;
      View navigationView = o_2.J(R.id.navigationView, rootView);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = (TextView) o_2.J(R.id.tvHome, rootView);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = (TextView) o_2.J(R.id.tvMine, rootView);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvSquare;
      TextView tvSquare = (TextView) o_2.J(R.id.tvSquare, rootView);
      if (tvSquare == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) o_2.J(R.id.viewPager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six checks found a non-null child.
      return new ActivityMainBinding((ConstraintLayout) rootView, ivUnRead, navigationView, tvHome,
          tvMine, tvSquare, viewPager);
    }
    // id still holds the value assigned just before the failing check, and getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
