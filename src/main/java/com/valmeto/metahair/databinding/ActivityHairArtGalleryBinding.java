/*
 * Holds the hair art gallery layout's ConstraintLayout root with a center line view, two text
 * views and a ViewPager2. Both inflate overloads end in bind. bind checks four ids in order and
 * builds the holder only when each one yields a view. Otherwise it throws NullPointerException
 * carrying the resource name of the first id that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysania.metastyle.R;

public final class ActivityHairArtGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind keeps the looked-up result without a cast.
   */
  @NonNull
  public final View ViewCenterLine;

  @NonNull
  public final TextView tvFashionHairstyle;

  @NonNull
  public final TextView tvHairBlindBox;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHairArtGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ViewCenterLine, @NonNull TextView tvFashionHairstyle,
      @NonNull TextView tvHairBlindBox, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ViewCenterLine = ViewCenterLine;
    this.tvFashionHairstyle = tvFashionHairstyle;
    this.tvHairBlindBox = tvHairBlindBox;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairArtGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairArtGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hair_art_gallery, parent, false);
    // The root is attached before bind runs. With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairArtGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id at the failing view. For example, a missing
    // viewPager leaves id at R.id.viewPager after the first three checks succeed.
    missingId: {
      id = R.id.ViewCenterLine;
      View ViewCenterLine = o_2.J(R.id.ViewCenterLine, rootView);
      if (ViewCenterLine == null) {
        break missingId;
      }

      id = R.id.tvFashionHairstyle;
      TextView tvFashionHairstyle = (TextView) o_2.J(R.id.tvFashionHairstyle, rootView);
      if (tvFashionHairstyle == null) {
        break missingId;
      }

      id = R.id.tvHairBlindBox;
      TextView tvHairBlindBox = (TextView) o_2.J(R.id.tvHairBlindBox, rootView);
      if (tvHairBlindBox == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) o_2.J(R.id.viewPager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the same order as the checks above. Reordering the constructor's
      // parameters means matching this call.
      return new ActivityHairArtGalleryBinding((ConstraintLayout) rootView, ViewCenterLine,
          tvFashionHairstyle, tvHairBlindBox, viewPager);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
