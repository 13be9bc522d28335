/*
 * Binds the activity_guide layout's FrameLayout root to its banner pager and two text views, with
 * no data binding and no listeners. Callers get an instance from inflate or bind. bind fails with
 * NullPointerException naming the first required view that is absent.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextView tvSkip;

  private ActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull TextView btnEnter,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.btnEnter = btnEnter;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand still gives the root layout params from a
    // non-null parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each check, so the exception names the exact view that failed. The
    // checks run in order: bannerViewPager, btn_enter, tvSkip.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = (BannerViewPager) o_2.J(R.id.bannerViewPager, rootView);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = (TextView) o_2.J(R.id.btn_enter, rootView);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) o_2.J(R.id.tvSkip, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityGuideBinding((FrameLayout) rootView, bannerViewPager, btnEnter, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
