/*
 * Builds a typed holder for the views of the layout_blind_box_two layout: a LinearLayout root with
 * four required ImageViews. Both inflate overloads end in bind, which resolves each child id in a
 * fixed order. It either returns a fully populated instance or throws, naming the first id that
 * produced null. The fields are final and set once by the private constructor.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutBlindBoxTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLookVideo;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final ImageView imgResult;

  private LayoutBlindBoxTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLookVideo, @NonNull ImageView imgModel, @NonNull ImageView imgOriginal,
      @NonNull ImageView imgResult) {
    this.rootView = rootView;
    this.imgLookVideo = imgLookVideo;
    this.imgModel = imgModel;
    this.imgOriginal = imgOriginal;
    this.imgResult = imgResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlindBoxTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlindBoxTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent;
    // parent, when given, only supplies layout parameters. Attaching is done by hand below, so
    // bind receives the new root.
    View root = inflater.inflate(R.layout.layout_blind_box_two, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlindBoxTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null result breaks out of this labelled block with id still holding the failing lookup, so
    // the code after the block can report it; reaching the return means all four lookups were
    // non-null.
    missingId: {
      id = R.ResourceIds.img_look_video;
      ImageView imgLookVideo = (ImageView) o_2.J(id, rootView);
      if (imgLookVideo == null) {
        break missingId;
      }

      id = R.ResourceIds.img_model;
      ImageView imgModel = (ImageView) o_2.J(id, rootView);
      if (imgModel == null) {
        break missingId;
      }

      id = R.ResourceIds.img_original;
      ImageView imgOriginal = (ImageView) o_2.J(id, rootView);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.ResourceIds.img_result;
      ImageView imgResult = (ImageView) o_2.J(id, rootView);
      if (imgResult == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new LayoutBlindBoxTwoBinding((LinearLayout) rootView, imgLookVideo, imgModel,
          imgOriginal, imgResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
