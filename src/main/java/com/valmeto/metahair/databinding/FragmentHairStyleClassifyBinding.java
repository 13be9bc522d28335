/*
 * Binds a screen whose RelativeLayout root holds one RecyclerView for the hairstyle categories.
 * inflate builds the tree and passes it to bind, which checks that single child and either returns
 * the holder or throws naming its ID.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class FragmentHairStyleClassifyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rvHairStyleClassify;

  private FragmentHairStyleClassifyBinding(RelativeLayout rootView,
      RecyclerView rvHairStyleClassify) {
    this.rootView = rootView;
    this.rvHairStyleClassify = rvHairStyleClassify;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentHairStyleClassifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHairStyleClassifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.fragment_hair_style_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHairStyleClassifyBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is only one child, so the only ID the error path can report is
    // R.id.rv_hair_style_classify.
    missingId: {
      id = R.id.rv_hair_style_classify;
      RecyclerView rvHairStyleClassify = (RecyclerView) o_2.J(R.id.rv_hair_style_classify, rootView);
      if (rvHairStyleClassify == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new FragmentHairStyleClassifyBinding((RelativeLayout) rootView, rvHairStyleClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
