/*
 * Binds the fragment_modeling_design layout, rooted in a NestedScrollView, to final public fields
 * for a header frame and header image, a profile image, several text views and a RecyclerView, so
 * callers can fill them without their own lookups. inflate creates the layout without attaching
 * it, optionally adds it to parent, then calls bind. bind checks each id in turn and throws a
 * NullPointerException that names the first absent one, so a returned binding always has every
 * field set.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentModelingDesignBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final FrameLayout flDesignesHeader;

  public final AppCompatImageView ivDesignesHeader;

  public final AppCompatImageView ivPersonalProfile;

  /**
   * Only exposed here. This class sets neither an adapter nor a layout manager on it, so the
   * caller must supply both before it can show any items.
   */
  public final RecyclerView rvClassicWorks;

  public final TextView tvClassicWorks;

  public final TextView tvDesignesName;

  public final TextView tvPersonalProfile;

  public final TextView tvPersonalProfileContent;

  private FragmentModelingDesignBinding(NestedScrollView rootView,
      FrameLayout flDesignesHeader, AppCompatImageView ivDesignesHeader,
      AppCompatImageView ivPersonalProfile, RecyclerView rvClassicWorks,
      TextView tvClassicWorks, TextView tvDesignesName,
      TextView tvPersonalProfile, TextView tvPersonalProfileContent) {
    this.rootView = rootView;
    this.flDesignesHeader = flDesignesHeader;
    this.ivDesignesHeader = ivDesignesHeader;
    this.ivPersonalProfile = ivPersonalProfile;
    this.rvClassicWorks = rvClassicWorks;
    this.tvClassicWorks = tvClassicWorks;
    this.tvDesignesName = tvDesignesName;
    this.tvPersonalProfile = tvPersonalProfile;
    this.tvPersonalProfileContent = tvPersonalProfileContent;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentModelingDesignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and attaching by hand keeps the returned view the layout root,
   * so bind's cast to NestedScrollView holds even when attachToParent is true.
   */
  public static FragmentModelingDesignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modeling_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentModelingDesignBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block exits through its return when all eight lookups succeed. A break lands after it
    // with id still holding the id that failed; for example, it holds R.id.rvClassicWorks when
    // only the first three views exist.
    missingId: {
      id = R.id.flDesignesHeader;
      FrameLayout flDesignesHeader = (FrameLayout) o_2.J(id, rootView);
      if (flDesignesHeader == null) {
        break missingId;
      }

      id = R.id.ivDesignesHeader;
      AppCompatImageView ivDesignesHeader = (AppCompatImageView) o_2.J(id, rootView);
      if (ivDesignesHeader == null) {
        break missingId;
      }

      id = R.id.ivPersonalProfile;
      AppCompatImageView ivPersonalProfile = (AppCompatImageView) o_2.J(id, rootView);
      if (ivPersonalProfile == null) {
        break missingId;
      }

      id = R.id.rvClassicWorks;
      RecyclerView rvClassicWorks = (RecyclerView) o_2.J(id, rootView);
      if (rvClassicWorks == null) {
        break missingId;
      }

      id = R.id.tvClassicWorks;
      TextView tvClassicWorks = (TextView) o_2.J(id, rootView);
      if (tvClassicWorks == null) {
        break missingId;
      }

      id = R.id.tvDesignesName;
      TextView tvDesignesName = (TextView) o_2.J(id, rootView);
      if (tvDesignesName == null) {
        break missingId;
      }

      id = R.id.tvPersonalProfile;
      TextView tvPersonalProfile = (TextView) o_2.J(id, rootView);
      if (tvPersonalProfile == null) {
        break missingId;
      }

      id = R.id.tvPersonalProfileContent;
      TextView tvPersonalProfileContent = (TextView) o_2.J(id, rootView);
      if (tvPersonalProfileContent == null) {
        break missingId;
      }

      return new FragmentModelingDesignBinding((NestedScrollView) rootView, flDesignesHeader,
          ivDesignesHeader, ivPersonalProfile, rvClassicWorks, tvClassicWorks, tvDesignesName,
          tvPersonalProfile, tvPersonalProfileContent);
    }
    // Builds the message from the resource's full name, so the exception says which entry was not
    // found rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
