/*
 * Holds direct references to the views of the fragment_home_figure layout, so the fragment needs
 * no per-view lookups. inflate builds the layout and hands its root to bind, which resolves nine
 * child ids one by one and throws with the first missing id's resource name. bind leaves the three
 * text buttons without listeners. setClick then attaches or clears those click listeners.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.home.ui.HomeFragment;

import com.sysania.metastyle.R;

/**
 * Binding of fragment_home_figure, the old home's layout (home/ui/HomeFragment): no figure yet (the camera
 * entry) or the figure with its recommendations. Setting click makes the three text buttons call its
 * reload-avatar, switch and other-stores handlers.
 */
public final class FragmentHomeFigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoFigure;

  @NonNull
  public final TextView layoutCamera;

  @NonNull
  public final LinearLayout layoutHasFigure;

  @NonNull
  public final ImageView ivFigure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvReloadAvatar;

  @NonNull
  public final TextView tvSwitchMore;

  @NonNull
  public final TextView tvRecommendStore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The last handler passed to setClick; it is kept only so getClick can return it, because the
   * listeners capture the handler themselves.
   */
  @Nullable
  private HomeFragment.ProxyClick click;

  private FragmentHomeFigureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutNoFigure,
      @NonNull TextView layoutCamera, @NonNull LinearLayout layoutHasFigure, @NonNull ImageView ivFigure,
      @NonNull TextView tvTip, @NonNull TextView tvReloadAvatar, @NonNull TextView tvSwitchMore,
      @NonNull TextView tvRecommendStore, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutNoFigure = layoutNoFigure;
    this.layoutCamera = layoutCamera;
    this.layoutHasFigure = layoutHasFigure;
    this.ivFigure = ivFigure;
    this.tvTip = tvTip;
    this.tvReloadAvatar = tvReloadAvatar;
    this.tvSwitchMore = tvSwitchMore;
    this.tvRecommendStore = tvRecommendStore;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public HomeFragment.ProxyClick getClick() {
    return click;
  }

  /**
   * A null handler removes all three listeners. Otherwise each listener calls the handler given
   * here, so calling setClick again replaces the listeners rather than adding more.
   */
  public void setClick(@Nullable HomeFragment.ProxyClick click) {
    this.click = click;
    tvReloadAvatar.setOnClickListener(click == null ? null : v -> click.onReloadAvatarClick());
    tvSwitchMore.setOnClickListener(click == null ? null : v -> click.onSwitchMoreClick());
    tvRecommendStore.setOnClickListener(click == null ? null : v -> click.onRecommendStoreClick());
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be bound before it joins a parent; attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFigureBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a break it names the view that was missing.
    int id;
    // Each null result breaks out of this block and skips the constructor. Ids are tried in field
    // order, so the first missing one is reported even if later ones are missing too.
    missingId: {
      id = R.id.layout_no_figure;
      LinearLayout layoutNoFigure = o_2.J(id, rootView);
      if (layoutNoFigure == null) break missingId;
      id = R.id.layout_camera;
      TextView layoutCamera = o_2.J(id, rootView);
      if (layoutCamera == null) break missingId;
      id = R.id.layout_has_figure;
      LinearLayout layoutHasFigure = o_2.J(id, rootView);
      if (layoutHasFigure == null) break missingId;
      id = R.id.iv_figure;
      ImageView ivFigure = o_2.J(id, rootView);
      if (ivFigure == null) break missingId;
      id = R.id.tv_tip;
      TextView tvTip = o_2.J(id, rootView);
      if (tvTip == null) break missingId;
      id = R.id.tv_reload_avatar;
      TextView tvReloadAvatar = o_2.J(id, rootView);
      if (tvReloadAvatar == null) break missingId;
      id = R.id.tv_switch_more;
      TextView tvSwitchMore = o_2.J(id, rootView);
      if (tvSwitchMore == null) break missingId;
      id = R.id.tv_recommend_store;
      TextView tvRecommendStore = o_2.J(id, rootView);
      if (tvRecommendStore == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = o_2.J(id, rootView);
      if (recyclerView == null) break missingId;
      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeFigureBinding((LinearLayout) rootView, layoutNoFigure, layoutCamera, layoutHasFigure,
          ivFigure, tvTip, tvReloadAvatar, tvSwitchMore, tvRecommendStore, recyclerView);
    }
    // getResourceName gives the id's full package:type/name, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
