/*
 * Binds the layout_empty layout: a LinearLayout root holding a Button, an ImageView and two
 * TextViews, all of which bind must find. The root doubles as llEmpty. Either inflate overload
 * leads into bind. The first lookup, in the order btn_house, loading_empty, loading_empty_text,
 * tv_house, that yields null aborts with a NullPointerException naming that id.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHouse;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView loadingEmpty;

  @NonNull
  public final TextView loadingEmptyText;

  @NonNull
  public final TextView tvHouse;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnHouse,
      @NonNull LinearLayout llEmpty, @NonNull ImageView loadingEmpty,
      @NonNull TextView loadingEmptyText, @NonNull TextView tvHouse) {
    this.rootView = rootView;
    this.btnHouse = btnHouse;
    this.llEmpty = llEmpty;
    this.loadingEmpty = loadingEmpty;
    this.loadingEmptyText = loadingEmptyText;
    this.tvHouse = tvHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the inflater itself was told not to attach so that it returns the layout's own
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ResourceIds.btn_house;
      Button btnHouse = (Button) o_2.J(id, rootView);
      if (btnHouse == null) {
        break missingId;
      }

      // llEmpty is the cast root, taken between lookups because it needs no search and cannot be
      // missing; it is the same object that getRoot returns.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.ResourceIds.loading_empty;
      ImageView loadingEmpty = (ImageView) o_2.J(id, rootView);
      if (loadingEmpty == null) {
        break missingId;
      }

      id = R.ResourceIds.loading_empty_text;
      TextView loadingEmptyText = (TextView) o_2.J(id, rootView);
      if (loadingEmptyText == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_house;
      TextView tvHouse = (TextView) o_2.J(id, rootView);
      if (tvHouse == null) {
        break missingId;
      }

      // The root is cast again for the private field; a root of any other type would already have
      // thrown ClassCastException at the llEmpty cast above.
      return new LayoutEmptyBinding((LinearLayout) rootView, btnHouse, llEmpty, loadingEmpty,
          loadingEmptyText, tvHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
