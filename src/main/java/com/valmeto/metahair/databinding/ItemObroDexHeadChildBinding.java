/*
 * Holds the RelativeLayout root of the item_hair_detail_head_child layout with an ImageView and a
 * TextView. The inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and pass it to bind. bind fetches iv_image and then tv_content, and throws naming the
 * first ID that returns null, so a binding is never built with a missing child.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemObroDexHeadChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  private ItemObroDexHeadChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObroDexHeadChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObroDexHeadChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters; attachToParent true requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_hair_detail_head_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObroDexHeadChildBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) o_2.J(R.id.iv_image, rootView);
      if (ivImage == null) {
        break missingId;
      }

      // If iv_image was found but this lookup is null, id is R.id.tv_content at the break, so that
      // is the ID named in the error.
      id = R.id.tv_content;
      TextView tvContent = (TextView) o_2.J(R.id.tv_content, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only with both children non-null; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemObroDexHeadChildBinding((RelativeLayout) rootView, ivImage, tvContent);
    }
    // Only the break leads here; getResourceName converts the recorded ID to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
