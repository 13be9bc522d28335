/*
 * Binds a LinearLayout-rooted dialog layout with five text views. inflate loads the layout and
 * delegates to bind, which also accepts a view inflated elsewhere. bind resolves each child by ID
 * in order and throws with the first missing ID's name, so an instance always holds all five
 * views.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ViewBindings;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogUserProtocolBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementbtn;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView disagreementbtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvlink;

  private DialogUserProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementbtn, @NonNull TextView detail, @NonNull TextView disagreementbtn,
      @NonNull TextView title, @NonNull TextView tvlink) {
    this.rootView = rootView;
    this.agreementbtn = agreementbtn;
    this.detail = detail;
    this.disagreementbtn = disagreementbtn;
    this.title = title;
    this.tvlink = tvlink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the flag below does the attaching, so true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_user_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserProtocolBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.agreementbtn;
      TextView agreementbtn = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (agreementbtn == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (detail == null) {
        break missingId;
      }

      id = R.id.disagreementbtn;
      TextView disagreementbtn = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (disagreementbtn == null) {
        break missingId;
      }

      // This ID comes from the R class of the com.youth.banner package rather than the app's own
      // R, so the lookup only finds a view in this layout that carries that same ID value.
      id = com.youth.banner.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvlink;
      TextView tvlink = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvlink == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new DialogUserProtocolBinding((LinearLayout) rootView, agreementbtn, detail,
          disagreementbtn, title, tvlink);
    }
    // The message names the first missing ID by its resource name; the remaining IDs are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
