/*
 * Gives typed access to the children of the vermicelli layout under a ConstraintLayout root: a
 * back icon, a divider, two text views and an included layout held as its own
 * LayoutRecycleviewBinding. Inflation produces a detached root, optionally added to the parent.
 * bind checks the children in order, throwing a NullPointerException with the resource name of the
 * first one missing.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVermicelliBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LayoutRecycleviewBinding include;

  public final AppCompatImageView ivBack;

  public final View line;

  public final TextView tvPayAttention;

  public final TextView tvVermicelli;

  private ActivityVermicelliBinding(ConstraintLayout rootView,
      LayoutRecycleviewBinding include, AppCompatImageView ivBack,
      View line, TextView tvPayAttention, TextView tvVermicelli) {
    this.rootView = rootView;
    this.include = include;
    this.ivBack = ivBack;
    this.line = line;
    this.tvPayAttention = tvPayAttention;
    this.tvVermicelli = tvVermicelli;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVermicelliBinding bind(View rootView) {
    int id;
    // Because id is set ahead of each check, a missing ivBack with include present yields a
    // message naming ivBack.
    missingId: {
      id = R.id.include;
      View include = o_2.J(R.id.include, rootView);
      if (include == null) {
        break missingId;
      }
      // The included view is wrapped by LayoutRecycleviewBinding.bind as soon as it is found,
      // before the other four children are checked, so the holder stores the nested binding rather
      // than the raw view.
      LayoutRecycleviewBinding binding_include = LayoutRecycleviewBinding.bind(include);

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) o_2.J(R.id.ivBack, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      // line stays an uncast View, so the divider may be of any view type.
      View line = o_2.J(R.id.line, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvPayAttention;
      TextView tvPayAttention = (TextView) o_2.J(R.id.tvPayAttention, rootView);
      if (tvPayAttention == null) {
        break missingId;
      }

      id = R.id.tvVermicelli;
      TextView tvVermicelli = (TextView) o_2.J(R.id.tvVermicelli, rootView);
      if (tvVermicelli == null) {
        break missingId;
      }

      return new ActivityVermicelliBinding((ConstraintLayout) rootView, binding_include, ivBack,
          line, tvPayAttention, tvVermicelli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityVermicelliBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVermicelliBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vermicelli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
