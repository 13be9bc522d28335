/*
 * Binds the fragment_simple_creation_feature layout. inflate builds the tree, and bind finds an
 * included sub-layout and a text view under the root, wrapping the include in its own
 * LayoutRecycleviewBinding. The private constructor stores the root, that nested binding and the
 * text view, and getRoot returns the ConstraintLayout root. If either view is absent, binding
 * throws an exception naming the id.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class FragmentSimpleCreationFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutRecycleviewBinding include;

  @NonNull
  public final TextView tvContent;

  private FragmentSimpleCreationFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRecycleviewBinding include, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.include = include;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleCreationFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleCreationFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_simple_creation_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleCreationFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // The include is fetched as a plain View and handed to LayoutRecycleviewBinding.bind, which
      // does its own lookups inside it. Any exception from that call comes before tvContent is
      // checked.
      View include = o_2.J(id, rootView);
      if (include == null) {
        break missingId;
      }
      LayoutRecycleviewBinding binding_include = LayoutRecycleviewBinding.bind(include);

      id = R.id.tvContent;
      TextView tvContent = (TextView) o_2.J(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentSimpleCreationFeatureBinding((ConstraintLayout) rootView, binding_include,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
