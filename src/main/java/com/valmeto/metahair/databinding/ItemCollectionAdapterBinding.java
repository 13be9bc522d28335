/*
 * Binds a CardView-rooted item layout with an avatar image, a collect icon, two LinearLayout
 * containers, and an llRoot field that is the root itself. The inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and hand the root to bind. bind resolves
 * four children by ID in order and throws NullPointerException naming the first one not found.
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
import androidx.cardview.widget.CardView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCollectionAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  /**
   * llRoot refers to the same object as rootView. bind assigns it from the root instead of looking
   * it up by ID.
   */
  @NonNull
  public final CardView llRoot;

  @NonNull
  public final LinearLayout llSave;

  private ItemCollectionAdapterBinding(@NonNull CardView rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect, @NonNull CardView llRoot,
      @NonNull LinearLayout llSave) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llRoot = llRoot;
    this.llSave = llSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated CardView rather than the parent.
    View root = inflater.inflate(R.layout.item_collection_adapter, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_avatar, iv_collect, ll_collect, ll_save, with id updated before
    // each one. For example, a missing ll_collect leaves id at R.id.ll_collect and skips ll_save.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) o_2.J(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) o_2.J(id, rootView);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = (LinearLayout) o_2.J(id, rootView);
      if (llCollect == null) {
        break missingId;
      }

      // This cast sits between two lookups. A root that is not a CardView therefore throws
      // ClassCastException only after the first three children are found.
      CardView llRoot = (CardView) rootView;

      id = R.id.ll_save;
      LinearLayout llSave = (LinearLayout) o_2.J(id, rootView);
      if (llSave == null) {
        break missingId;
      }

      return new ItemCollectionAdapterBinding((CardView) rootView, ivAvatar, ivCollect, llCollect,
          llRoot, llSave);
    }
    // This line is reached only through a break. The message carries the full resource name of the
    // failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
