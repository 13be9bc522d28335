/*
 * View binding for the fragment_loading_dialog layout with a FrameLayout root holding an image and
 * a text view. inflate always inflates unattached and then calls bind. bind checks the image
 * first, then the text, and throws a NullPointerException naming the first id it cannot resolve.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class FragmentLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final TextView tvLoadingContent;

  private FragmentLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoadingImage, @NonNull TextView tvLoadingContent) {
    this.rootView = rootView;
    this.ivLoadingImage = ivLoadingImage;
    this.tvLoadingContent = tvLoadingContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was missing, and the code after the block reports it.
    missingId: {
      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = (ImageView) o_2.J(id, rootView);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = (TextView) o_2.J(id, rootView);
      if (tvLoadingContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a FrameLayout.
      return new FragmentLoadingDialogBinding((FrameLayout) rootView, ivLoadingImage,
          tvLoadingContent);
    }
    // Builds the error from the resource name of the id that failed, so the message shows which
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
