/*
 * Wraps the fragment_model_list layout, whose RelativeLayout root has no child views that need
 * looking up, so the binding holds only that root. inflate inflates the layout without attaching
 * it, adds it to parent only when asked, and passes it to bind. bind throws a NullPointerException
 * with the message rootView for a null view and otherwise casts the view to RelativeLayout.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentModelListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private FragmentModelListBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentModelListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentModelListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentModelListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentModelListBinding((RelativeLayout) rootView);
  }
}
