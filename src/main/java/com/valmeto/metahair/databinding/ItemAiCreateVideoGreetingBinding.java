/*
 * Gives typed access to a greeting item with an edit field, a clear image and a tip text under a
 * ConstraintLayout root. inflate creates the tree and bind resolves the three children by ID. Any
 * missing child stops construction with an exception that names it. The object only holds the
 * references that callers use.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;
import com.sysania.metastyle.R.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemAiCreateVideoGreetingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etBless;

  public final AppCompatImageView ivClear;

  public final TextView tvTip;

  private ItemAiCreateVideoGreetingBinding(ConstraintLayout rootView,
      EditText etBless, AppCompatImageView ivClear, TextView tvTip) {
    this.rootView = rootView;
    this.etBless = etBless;
    this.ivClear = ivClear;
    this.tvTip = tvTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAiCreateVideoGreetingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAiCreateVideoGreetingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by the explicit addView. That call
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_create_video_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAiCreateVideoGreetingBinding bind(View rootView) {
    // id holds the ID of the view being looked up, reported if it is missing
    int id;
    // Checks run in the order etBless, ivClear, tvTip, and the first null breaks out with its ID
    // kept in id.
    missingId: {
      id = ResourceIds.etBless;
      // The view under this ID must be an EditText, or the cast throws ClassCastException.
      EditText etBless = (EditText) ViewFinder.findChildViewById(ResourceIds.etBless, rootView);
      if (etBless == null) {
        break missingId;
      }

      id = ResourceIds.ivClear;
      AppCompatImageView ivClear =
          (AppCompatImageView) ViewFinder.findChildViewById(ResourceIds.ivClear, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = ResourceIds.tvTip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(ResourceIds.tvTip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. The root cast requires a
      // ConstraintLayout.
      return new ItemAiCreateVideoGreetingBinding((ConstraintLayout) rootView, etBless, ivClear,
          tvTip);
    }
    // The resource name of the stored id turns the failure into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
