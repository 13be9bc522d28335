/*
 * Declares the data-bound holder for the video player layout, exposing the player view and the
 * viewLight view, with no bound variables. Every inflate and bind overload goes through the
 * ViewDataBinding helpers with the activity_vodeo_player layout, using a null component when none
 * is supplied.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.sysania.metastyle.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVodeoPlayerBinding extends ViewDataBinding {
  public final VideoView player;

  public final View viewLight;

  public ActivityVodeoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView player, View viewLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.viewLight = viewLight;
  }

  public static ActivityVodeoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityVodeoPlayerBinding inflate(LayoutInflater inflater) {
    // Uses the (inflater, component) overload with a null component, so the root comes back
    // unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityVodeoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vodeo_player, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityVodeoPlayerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vodeo_player, null, false, component);
  }

  public static ActivityVodeoPlayerBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVodeoPlayerBinding bind(View view, Object component) {
    // The cast holds only if the binding made for activity_vodeo_player is of this type.
    return (ActivityVodeoPlayerBinding)bind(component, view, R.layout.activity_vodeo_player);
  }
}
