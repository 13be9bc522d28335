/*
 * Gives typed access to the views of the dialog_hairstyle_choice layout: a FrameLayout root plus
 * six required children. An instance comes either from inflate, which builds the layout and hands
 * its root to bind, or from bind called directly on a view that already holds this layout. bind
 * checks each child in a fixed order and either returns a binding whose child fields are all
 * non-null or throws.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeto.metahair.newhome.ui.GradientTextView;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogHairstyleChoiceBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout clContent;

  public final RecyclerView rvTraitList;

  public final TextView tvCancel;

  public final GradientTextView tvRestoreDefault;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  private DialogHairstyleChoiceBinding(FrameLayout rootView,
      ConstraintLayout clContent, RecyclerView rvTraitList,
      TextView tvCancel, GradientTextView tvRestoreDefault,
      TextView tvSubmit, TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rvTraitList = rvTraitList;
    this.tvCancel = tvCancel;
    this.tvRestoreDefault = tvRestoreDefault;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogHairstyleChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it;
   * the one-argument overload passes null and false, so its view stays detached.
   */
  public static DialogHairstyleChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so parent only supplies layout params during
    // inflation and the view is added by hand just below.
    View root = inflater.inflate(R.layout.dialog_hairstyle_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHairstyleChoiceBinding bind(View rootView) {
    // id always holds the ID of the view being checked, so when a check breaks out of the labeled
    // block the error message names that view.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) o_2.J(R.id.clContent, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rvTraitList;
      RecyclerView rvTraitList = (RecyclerView) o_2.J(R.id.rvTraitList, rootView);
      if (rvTraitList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) o_2.J(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRestoreDefault;
      GradientTextView tvRestoreDefault = (GradientTextView) o_2.J(R.id.tvRestoreDefault, rootView);
      if (tvRestoreDefault == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) o_2.J(R.id.tvSubmit, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new DialogHairstyleChoiceBinding((FrameLayout) rootView, clContent, rvTraitList,
          tvCancel, tvRestoreDefault, tvSubmit, tvTitle);
    }
    // getResourceName gives the full package:id/name form, so a missing tvSubmit yields a message
    // ending in :id/tvSubmit; the view reported is the first missing one in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
