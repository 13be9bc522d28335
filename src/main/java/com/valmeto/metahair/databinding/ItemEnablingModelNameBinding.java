/*
 * Holds the FrameLayout root of item_enabling_model_name and its tvModelName child. inflate builds
 * the view tree and passes it to bind, which gets the child through o_2.J and throws if that
 * returns null, so every binding it returns has both fields set.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEnablingModelNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvModelName;

  private ItemEnablingModelNameBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnablingModelNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnablingModelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent only supplies layout parameters,
    // and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_enabling_model_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnablingModelNameBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvModelName;
      TextView tvModelName = (TextView) o_2.J(R.id.tvModelName, rootView);
      if (tvModelName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemEnablingModelNameBinding((FrameLayout) rootView, tvModelName);
    }
    // Reached only through the break, with id still holding the ID that came back null, so the
    // message reads "Missing required view with ID: " followed by the tvModelName resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
