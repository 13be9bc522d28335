/*
 * Holds the RelativeLayout root of the item_hair_detail_head layout together with a RecyclerView
 * and a title TextView. inflate builds the tree without attaching, adds the root to the parent
 * only when the flag asks for it, then calls bind. bind looks up recyclerView and then tv_title,
 * and throws naming the first one that comes back null, so a returned binding has all fields set.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemObroDexHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ItemObroDexHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObroDexHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObroDexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_hair_detail_head; the parent only supplies layout parameters,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hair_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObroDexHeadBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The result must be a RecyclerView or the cast throws; a null result breaks out with id
      // still R.id.recyclerView, so tv_title is never looked up.
      RecyclerView recyclerView = (RecyclerView) o_2.J(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) o_2.J(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemObroDexHeadBinding((RelativeLayout) rootView, recyclerView, tvTitle);
    }
    // getResourceName turns the recorded ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
