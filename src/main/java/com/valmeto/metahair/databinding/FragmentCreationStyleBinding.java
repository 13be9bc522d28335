/*
 * Binds the style-choice screen: a RecyclerView list and a continue TextView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind checks both children
 * in order and returns the holder, or throws naming the first missing ID.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class FragmentCreationStyleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvCreationStyleList;

  public final TextView tvContinue;

  private FragmentCreationStyleBinding(ConstraintLayout rootView,
      RecyclerView rvCreationStyleList, TextView tvContinue) {
    this.rootView = rootView;
    this.rvCreationStyleList = rvCreationStyleList;
    this.tvContinue = tvContinue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCreationStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreationStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, addView is called on null and throws. With
    // a parent, the root is added only after inflation, outside the inflater.
    View root = inflater.inflate(R.layout.fragment_creation_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreationStyleBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If the list is absent, id is R.id.rvCreationStyleList at the break and the continue view is
    // never looked up.
    missingId: {
      id = R.id.rvCreationStyleList;
      RecyclerView rvCreationStyleList = (RecyclerView) o_2.J(R.id.rvCreationStyleList, rootView);
      if (rvCreationStyleList == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) o_2.J(R.id.tvContinue, rootView);
      if (tvContinue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any binding is returned.
      return new FragmentCreationStyleBinding((ConstraintLayout) rootView, rvCreationStyleList,
          tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
