/*
 * Binds the views of a second image-upload dialog layout: a FrameLayout root, four image views,
 * six text views, a plain line view and a ViewPager2 for photos. The two inflate methods load the
 * layout and pass the root to bind, and bind may also be called on an existing view. bind checks
 * the twelve children in the order the fields are declared. It returns an instance only when all
 * of them exist and otherwise throws, naming the first missing ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogUploadimageUseimageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvLastPhotoTip;

  @NonNull
  public final TextView tvTakePictures;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseModel;

  /**
   * Held as a plain View, so its lookup in bind has no cast and any view class with this ID is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only the reference is stored here; this binding sets no adapter or page, so callers configure
   * the pager themselves.
   */
  @NonNull
  public final ViewPager2 vpPhoto;

  /**
   * Parameter order matches the lookup order in bind, which passes the views positionally;
   * reordering one side alone would put the wrong views into fields of the same class.
   */
  private DialogUploadimageUseimageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivLoading, @NonNull AppCompatImageView ivRight,
      @NonNull TextView tvAlbum, @NonNull TextView tvLastPhotoTip, @NonNull TextView tvTakePictures,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvUseModel,
      @NonNull View viewLine, @NonNull ViewPager2 vpPhoto) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivLoading = ivLoading;
    this.ivRight = ivRight;
    this.tvAlbum = tvAlbum;
    this.tvLastPhotoTip = tvLastPhotoTip;
    this.tvTakePictures = tvTakePictures;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUseModel = tvUseModel;
    this.viewLine = viewLine;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadimageUseimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadimageUseimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_uploadimage_useimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogUploadimageUseimageBinding bind(@NonNull View rootView) {
    // id tracks the ID under search. For example, if tvTip is absent, the eight earlier lookups
    // succeed, id becomes R.id.tvTip, the null check breaks out, and the message names tvTip; the
    // last three IDs are never searched.
    int id;
    missingId: {
      id = R.id.ivClose;
      // The cast assumes the layout declares this view as an AppCompatImageView; another class
      // fails with ClassCastException, not the missing-view error.
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvLastPhotoTip;
      TextView tvLastPhotoTip = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLastPhotoTip == null) {
        break missingId;
      }

      id = R.id.tvTakePictures;
      TextView tvTakePictures = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTakePictures == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseModel;
      TextView tvUseModel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvUseModel == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vpPhoto;
      // The lookup result must be a ViewPager2 for this cast to succeed.
      ViewPager2 vpPhoto = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (vpPhoto == null) {
        break missingId;
      }

      // Reached only once all twelve lookups are non-null, which is what backs the NonNull fields.
      return new DialogUploadimageUseimageBinding((FrameLayout) rootView, ivClose, ivLeft, ivLoading,
          ivRight, tvAlbum, tvLastPhotoTip, tvTakePictures, tvTip, tvTitle, tvUseModel, viewLine,
          vpPhoto);
    }
    // Converts the numeric ID into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
