/*
 * Binds the auth_code_view layout: four ShapeTextView cells and an EditText under a RelativeLayout
 * root, exposed as final fields. Both inflate overloads inflate the layout and then delegate to
 * bind. bind requires all five views and reports the first one it cannot obtain by resource name
 * through a NullPointerException. This class only holds the views and adds no link between the
 * typed text and the cells.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.widght.ShapeTextView;
import com.sysania.metastyle.R;

public final class AuthCodeViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ShapeTextView authCode1;

  public final ShapeTextView authCode2;

  public final ShapeTextView authCode3;

  public final ShapeTextView authCode4;

  public final EditText etAuthCode;

  /**
   * Private; bind is the only caller, and it calls only after all five views are non-null.
   */
  private AuthCodeViewBinding(RelativeLayout rootView,
      ShapeTextView authCode1, ShapeTextView authCode2,
      ShapeTextView authCode3, ShapeTextView authCode4,
      EditText etAuthCode) {
    this.rootView = rootView;
    this.authCode1 = authCode1;
    this.authCode2 = authCode2;
    this.authCode3 = authCode3;
    this.authCode4 = authCode4;
    this.etAuthCode = etAuthCode;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AuthCodeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AuthCodeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the parent only supplies layout params. addView does the
    // attaching, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.auth_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AuthCodeViewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run authCode1 through authCode4 and then et_authCode. The layout id differs from the
    // Java field etAuthCode, so a missing edit text is reported under the name et_authCode.
    missingId: {
      id = R.id.authCode1;
      ShapeTextView authCode1 = (ShapeTextView) o_2.J(R.id.authCode1, rootView);
      if (authCode1 == null) {
        break missingId;
      }

      id = R.id.authCode2;
      ShapeTextView authCode2 = (ShapeTextView) o_2.J(R.id.authCode2, rootView);
      if (authCode2 == null) {
        break missingId;
      }

      id = R.id.authCode3;
      ShapeTextView authCode3 = (ShapeTextView) o_2.J(R.id.authCode3, rootView);
      if (authCode3 == null) {
        break missingId;
      }

      id = R.id.authCode4;
      ShapeTextView authCode4 = (ShapeTextView) o_2.J(R.id.authCode4, rootView);
      if (authCode4 == null) {
        break missingId;
      }

      id = R.id.et_authCode;
      EditText etAuthCode = (EditText) o_2.J(R.id.et_authCode, rootView);
      if (etAuthCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new AuthCodeViewBinding((RelativeLayout) rootView, authCode1, authCode2, authCode3,
          authCode4, etAuthCode);
    }
    // Example: if authCode3 is absent, the loop stopped with id set to R.id.authCode3, and the
    // message ends in id/authCode3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
