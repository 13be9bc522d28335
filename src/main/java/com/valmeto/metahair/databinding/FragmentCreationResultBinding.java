/*
 * Binds the creation-result screen: a RecyclerView and two TextViews under a ConstraintLayout
 * root. inflate builds the tree from the layout and always ends in bind. bind checks the three
 * children in order and either returns a holder of all of them or throws, naming the first one
 * that is absent.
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

public final class FragmentCreationResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvCreationResult;

  public final TextView tvCreationAgain;

  public final TextView tvSaveAll;

  private FragmentCreationResultBinding(ConstraintLayout rootView,
      RecyclerView rvCreationResult, TextView tvCreationAgain,
      TextView tvSaveAll) {
    this.rootView = rootView;
    this.rvCreationResult = rvCreationResult;
    this.tvCreationAgain = tvCreationAgain;
    this.tvSaveAll = tvSaveAll;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCreationResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreationResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_creation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreationResultBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Children are checked in the order list, again, save-all. If only tvSaveAll is absent, id
    // still holds R.id.tvSaveAll at the break, and the message below reports that name.
    missingId: {
      id = R.id.rvCreationResult;
      RecyclerView rvCreationResult = (RecyclerView) o_2.J(R.id.rvCreationResult, rootView);
      if (rvCreationResult == null) {
        break missingId;
      }

      id = R.id.tvCreationAgain;
      TextView tvCreationAgain = (TextView) o_2.J(R.id.tvCreationAgain, rootView);
      if (tvCreationAgain == null) {
        break missingId;
      }

      id = R.id.tvSaveAll;
      TextView tvSaveAll = (TextView) o_2.J(R.id.tvSaveAll, rootView);
      if (tvSaveAll == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of another type throws ClassCastException even
      // when all three children are present.
      return new FragmentCreationResultBinding((ConstraintLayout) rootView, rvCreationResult,
          tvCreationAgain, tvSaveAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
