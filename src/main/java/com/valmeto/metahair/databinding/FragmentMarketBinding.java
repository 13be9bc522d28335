/*
 * View binding for the fragment_market layout with a ConstraintLayout root. inflate always
 * inflates unattached, optionally adds the view to the parent, and then calls bind. bind resolves
 * five required children in order (guideline, space, two text views and a ViewPager2) and builds
 * the binding only when all are found. Otherwise it throws a NullPointerException that names the
 * first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysania.metastyle.R;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glCenterLine;

  @NonNull
  public final Space spTitle;

  @NonNull
  public final TextView tvPayAttention;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ViewPager2 vp;

  private FragmentMarketBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glCenterLine,
      @NonNull Space spTitle, @NonNull TextView tvPayAttention, @NonNull TextView tvRecommend,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.glCenterLine = glCenterLine;
    this.spTitle = spTitle;
    this.tvPayAttention = tvPayAttention;
    this.tvRecommend = tvRecommend;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point; attaching, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    int id;
    // Each child is checked right after its lookup, so breaking out of this labelled block leaves
    // id set to the first id that did not resolve.
    missingId: {
      // Layout helpers such as the guideline and space are also required here, so removing them
      // from the layout breaks bind as much as removing a visible view.
      id = R.id.glCenterLine;
      Guideline glCenterLine = (Guideline) o_2.J(id, rootView);
      if (glCenterLine == null) {
        break missingId;
      }

      id = R.id.spTitle;
      Space spTitle = (Space) o_2.J(id, rootView);
      if (spTitle == null) {
        break missingId;
      }

      id = R.id.tvPayAttention;
      TextView tvPayAttention = (TextView) o_2.J(id, rootView);
      if (tvPayAttention == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = (TextView) o_2.J(id, rootView);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) o_2.J(id, rootView);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root is cast to
      // ConstraintLayout.
      return new FragmentMarketBinding((ConstraintLayout) rootView, glCenterLine, spTitle,
          tvPayAttention, tvRecommend, vp);
    }
    // Turns the numeric id left over from the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
