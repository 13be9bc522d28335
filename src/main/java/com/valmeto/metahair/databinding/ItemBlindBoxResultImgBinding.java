/*
 * Binds an item layout whose CardView root doubles as the cardView field, plus two required image
 * views. Inflation never attaches inside the inflater; an optional addView follows, and then bind.
 * bind verifies both images by ID before constructing the holder. If one is absent, it throws
 * NullPointerException with the first missing resource name.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.cardview.widget.CardView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBlindBoxResultImgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cardView and rootView are the same object, since bind assigns cardView from the root instead
   * of looking it up.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageBlindResult;

  @NonNull
  public final ImageView imageShadow;

  private ItemBlindBoxResultImgBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageBlindResult, @NonNull ImageView imageShadow) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageBlindResult = imageBlindResult;
    this.imageShadow = imageShadow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxResultImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxResultImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated CardView root rather than the parent.
    View root = inflater.inflate(R.layout.item_blind_box_result_img, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxResultImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookups, so a root that is not a CardView fails with
      // ClassCastException before any missing-view check.
      CardView cardView = (CardView) rootView;

      // If image_blind_result is absent, id still holds its ID when the break jumps to the throw.
      // image_shadow is not examined in that case.
      id = R.id.image_blind_result;
      ImageView imageBlindResult = (ImageView) o_2.J(id, rootView);
      if (imageBlindResult == null) {
        break missingId;
      }

      id = R.id.image_shadow;
      ImageView imageShadow = (ImageView) o_2.J(id, rootView);
      if (imageShadow == null) {
        break missingId;
      }

      return new ItemBlindBoxResultImgBinding((CardView) rootView, cardView, imageBlindResult,
          imageShadow);
    }
    // This line is reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
