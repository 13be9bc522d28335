/*
 * Binds the nickname-editing layout's views into typed fields. inflate builds the view tree and
 * hands its root to bind. bind checks for the edit box, the delete icon and the title bar in that
 * order, and builds the holder only when all three are present. Callers reach the root through
 * getRoot and the children through the public final fields.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityEdittextNickNameBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final EditText etNickName;

  public final ImageView ivDel;

  public final View titleBarId;

  private ActivityEdittextNickNameBinding(LinearLayout rootView, EditText etNickName,
      ImageView ivDel, View titleBarId) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.ivDel = ivDel;
    this.titleBarId = titleBarId;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEdittextNickNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEdittextNickNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the next step; a
    // true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edittext_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEdittextNickNameBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before its null test, so leaving the block leaves id naming the
    // first absent view. For example, if iv_del is missing, the message ends with iv_del's
    // resource name and titleBarId is never looked up.
    missingId: {
      id = R.ResourceIds.et_nick_name;
      EditText etNickName = (EditText) o_2.J(R.ResourceIds.et_nick_name, rootView);
      if (etNickName == null) {
        break missingId;
      }

      id = R.ResourceIds.iv_del;
      ImageView ivDel = (ImageView) o_2.J(R.ResourceIds.iv_del, rootView);
      if (ivDel == null) {
        break missingId;
      }

      id = R.ResourceIds.titleBarId;
      View titleBarId = o_2.J(R.ResourceIds.titleBarId, rootView);
      if (titleBarId == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout; it
      // runs only after all three children have been found.
      return new ActivityEdittextNickNameBinding((LinearLayout) rootView, etNickName, ivDel,
          titleBarId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
