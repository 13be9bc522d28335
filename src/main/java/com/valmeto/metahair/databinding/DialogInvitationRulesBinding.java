/*
 * Binds the dialog_invitation_rules layout: a FrameLayout root with three TextViews and a plain
 * View, all required. inflate builds the layout and passes it to bind, which checks the four
 * children in field order and throws on the first one that is absent.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogInvitationRulesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvSubmit;

  public final TextView tvTip;

  public final TextView tvTitle;

  public final View viewLine;

  private DialogInvitationRulesBinding(FrameLayout rootView, TextView tvSubmit,
      TextView tvTip, TextView tvTitle, View viewLine) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogInvitationRulesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call fails at addView.
   */
  public static DialogInvitationRulesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invitation_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root: the children are checked under it, and it becomes the
   * binding's FrameLayout.
   */
  public static DialogInvitationRulesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) o_2.J(R.id.tvSubmit, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) o_2.J(R.id.tvTip, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) o_2.J(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed only as View, so there is no cast, and a view of any type with this ID
      // is accepted.
      View viewLine = o_2.J(R.id.viewLine, rootView);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogInvitationRulesBinding((FrameLayout) rootView, tvSubmit, tvTip, tvTitle,
          viewLine);
    }
    // This is reached only through a break, so id holds the failed check, e.g. R.id.tvTip when
    // tvSubmit was found but tvTip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
