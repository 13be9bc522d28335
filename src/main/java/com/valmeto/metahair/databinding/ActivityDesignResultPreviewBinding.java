/*
 * Binds the activity_design_result_preview layout, a FrameLayout root that holds a single
 * PreviewViewPager. inflate builds the tree and hands it to bind, which looks up the pager by id
 * and throws if it is absent. getRoot returns the FrameLayout.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.widght.PreviewViewPager;
import com.sysania.metastyle.R;

public final class ActivityDesignResultPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewViewPager viewPager;

  private ActivityDesignResultPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull PreviewViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignResultPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params, then adds the view itself when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_design_result_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignResultPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.viewPager;
      // The only required view; a null lookup jumps past the return to the exception below.
      PreviewViewPager viewPager = (PreviewViewPager) o_2.J(R.id.viewPager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout root, matching getRoot's return type.
      return new ActivityDesignResultPreviewBinding((FrameLayout) rootView, viewPager);
    }
    // id can only be R.id.viewPager here, so the message always names the pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
