/*
 * Gives typed access to the image upload dialog's views: a FrameLayout root, a photo-taking frame,
 * two image views, four text views and a plain View used as a line. Either inflate method loads
 * the layout and passes its root to bind, which can also be called on a view inflated elsewhere.
 * bind looks up the eight children in a fixed order and throws on the first ID it cannot find, so
 * a constructed instance has every field set.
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
import androidx.appcompat.widget.ViewBindings;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogUploadimageBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout; getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTakePhoto;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTakePictures;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvTakePictures;

  @NonNull
  public final TextView tvTakePicturesTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind does no cast for it and a view of any class with this ID is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  private DialogUploadimageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTakePhoto, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTakePictures, @NonNull TextView tvAlbum,
      @NonNull TextView tvTakePictures, @NonNull TextView tvTakePicturesTip,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flTakePhoto = flTakePhoto;
    this.ivClose = ivClose;
    this.ivTakePictures = ivTakePictures;
    this.tvAlbum = tvAlbum;
    this.tvTakePictures = tvTakePictures;
    this.tvTakePicturesTip = tvTakePicturesTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadimageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; callers that need layout params from a container use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater never adds the root. The flag below decides
    // attachment and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_uploadimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadimageBinding bind(@NonNull View rootView) {
    // id is set before each search, so breaking out of the labeled block leaves it naming the
    // absent view for the error message.
    int id;
    missingId: {
      id = R.id.flTakePhoto;
      FrameLayout flTakePhoto = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (flTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTakePictures;
      AppCompatImageView ivTakePictures = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivTakePictures == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvTakePictures;
      TextView tvTakePictures = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTakePictures == null) {
        break missingId;
      }

      id = R.id.tvTakePicturesTip;
      TextView tvTakePicturesTip = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTakePicturesTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Unlike the other lookups this one has no cast, matching the View-typed field.
      View viewLine = ViewBindings.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // All eight views exist here. The root cast still fails with ClassCastException if the
      // passed view is not a FrameLayout.
      return new DialogUploadimageBinding((FrameLayout) rootView, flTakePhoto, ivClose,
          ivTakePictures, tvAlbum, tvTakePictures, tvTakePicturesTip, tvTitle, viewLine);
    }
    // The exception carries the resource name of the first missing ID, and later IDs are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
