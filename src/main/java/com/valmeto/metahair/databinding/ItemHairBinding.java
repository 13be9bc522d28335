/*
 * Holds the LinearLayout root of item_hair and five children: a RoundCornerImageView avatar, two
 * TextViews, the like ImageView and the LinearLayout that groups it. inflate builds the tree
 * without attaching, adds it to the parent only if asked, then hands it to bind. bind walks the
 * five IDs in field order and either returns a binding with every field set or throws at the first
 * one that comes back null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.valmeto.metahair.widght.RoundCornerImageView;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemLike;

  @NonNull
  public final LinearLayout itemLikeGroup;

  @NonNull
  public final TextView itemLikeNumber;

  private ItemHairBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView itemAvatar, @NonNull TextView itemContent,
      @NonNull ImageView itemLike, @NonNull LinearLayout itemLikeGroup,
      @NonNull TextView itemLikeNumber) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemLike = itemLike;
    this.itemLikeGroup = itemLikeGroup;
    this.itemLikeNumber = itemLikeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_hair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHairBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_avatar;
      // The cast needs the view under item_avatar to be a RoundCornerImageView; a plain ImageView
      // there throws ClassCastException.
      RoundCornerImageView itemAvatar = (RoundCornerImageView) o_2.J(R.id.item_avatar, rootView);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = (TextView) o_2.J(R.id.item_content, rootView);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_like;
      ImageView itemLike = (ImageView) o_2.J(R.id.item_like, rootView);
      if (itemLike == null) {
        break missingId;
      }

      // If item_avatar, item_content and item_like are found but this lookup is null, id is
      // R.id.item_like_group at the break and item_like_number is never fetched.
      id = R.id.item_like_group;
      LinearLayout itemLikeGroup = (LinearLayout) o_2.J(R.id.item_like_group, rootView);
      if (itemLikeGroup == null) {
        break missingId;
      }

      id = R.id.item_like_number;
      TextView itemLikeNumber = (TextView) o_2.J(R.id.item_like_number, rootView);
      if (itemLikeNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; the root must be a LinearLayout or the
      // cast throws.
      return new ItemHairBinding((LinearLayout) rootView, itemAvatar, itemContent, itemLike,
          itemLikeGroup, itemLikeNumber);
    }
    // Only the break leads here; getResourceName gives the name of the first missing ID for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
