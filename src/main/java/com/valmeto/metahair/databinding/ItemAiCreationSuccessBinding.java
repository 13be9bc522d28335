/*
 * Binds a FrameLayout-rooted item layout with ten children: three Guideline views, four photo
 * image views, an unread image view and two text views. Every path, whether an inflate overload or
 * a direct call, goes through bind. bind resolves the children by ID in field order. It constructs
 * the holder only when all ten are present. Otherwise it throws NullPointerException carrying the
 * resource name of the first child not found.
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
import androidx.constraintlayout.widget.Guideline;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAiCreationSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three guidelines are required like every other child, so a layout without one of them
   * fails bind just as a missing photo would.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glLeftCenter;

  @NonNull
  public final Guideline glRightCenter;

  @NonNull
  public final AppCompatImageView ivPhoto1;

  @NonNull
  public final AppCompatImageView ivPhoto2;

  @NonNull
  public final AppCompatImageView ivPhoto3;

  @NonNull
  public final AppCompatImageView ivPhoto4;

  @NonNull
  public final AppCompatImageView ivUnRead;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvPicNumber;

  private ItemAiCreationSuccessBinding(@NonNull FrameLayout rootView, @NonNull Guideline glCenter,
      @NonNull Guideline glLeftCenter, @NonNull Guideline glRightCenter,
      @NonNull AppCompatImageView ivPhoto1, @NonNull AppCompatImageView ivPhoto2,
      @NonNull AppCompatImageView ivPhoto3, @NonNull AppCompatImageView ivPhoto4,
      @NonNull AppCompatImageView ivUnRead, @NonNull TextView tvModelName,
      @NonNull TextView tvPicNumber) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.glLeftCenter = glLeftCenter;
    this.glRightCenter = glRightCenter;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivUnRead = ivUnRead;
    this.tvModelName = tvModelName;
    this.tvPicNumber = tvPicNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCreationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCreationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_ai_creation_success, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCreationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the failing child. For
    // example, if ivPhoto3 is null, the three guidelines and the first two photos have already
    // resolved, id holds R.id.ivPhoto3, and control jumps to the throw.
    missingId: {
      id = R.id.glCenter;
      Guideline glCenter = (Guideline) o_2.J(id, rootView);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.glLeftCenter;
      Guideline glLeftCenter = (Guideline) o_2.J(id, rootView);
      if (glLeftCenter == null) {
        break missingId;
      }

      id = R.id.glRightCenter;
      Guideline glRightCenter = (Guideline) o_2.J(id, rootView);
      if (glRightCenter == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      AppCompatImageView ivPhoto1 = (AppCompatImageView) o_2.J(id, rootView);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      AppCompatImageView ivPhoto2 = (AppCompatImageView) o_2.J(id, rootView);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto3;
      AppCompatImageView ivPhoto3 = (AppCompatImageView) o_2.J(id, rootView);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto4;
      AppCompatImageView ivPhoto4 = (AppCompatImageView) o_2.J(id, rootView);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.ivUnRead;
      AppCompatImageView ivUnRead = (AppCompatImageView) o_2.J(id, rootView);
      if (ivUnRead == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = (TextView) o_2.J(id, rootView);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvPicNumber;
      TextView tvPicNumber = (TextView) o_2.J(id, rootView);
      if (tvPicNumber == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all ten lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemAiCreationSuccessBinding((FrameLayout) rootView, glCenter, glLeftCenter,
          glRightCenter, ivPhoto1, ivPhoto2, ivPhoto3, ivPhoto4, ivUnRead, tvModelName, tvPicNumber);
    }
    // This line is reached only through a break. The message carries the package:type/entry name
    // of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
