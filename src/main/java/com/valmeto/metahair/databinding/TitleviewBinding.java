/*
 * Binds the titleview layout, a RelativeLayout root holding the back and menu groups with their
 * icons and texts, a background image, a content text, a line view and a status bar text. The
 * inflate overloads inflate the layout, attach it on request, and pass the root to bind. bind
 * looks up the ten views in a fixed order and throws a NullPointerException naming the first
 * absent id. Only a complete set reaches the private constructor, so every public field is
 * non-null once built.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class TitleviewBinding implements ViewBinding {
  /**
   * getRoot returns this. bind's RelativeLayout cast on the root is where a root of another class
   * fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout titleViewBackGroup;

  @NonNull
  public final ImageView titleViewBackIcon;

  @NonNull
  public final TextView titleViewBackText;

  @NonNull
  public final ImageView titleViewBackgroundView;

  @NonNull
  public final TextView titleViewContentView;

  /**
   * Typed as View: bind casts nothing for this id, so any view class carrying titleView_line is
   * accepted.
   */
  @NonNull
  public final View titleViewLine;

  @NonNull
  public final LinearLayout titleViewMenuGroup;

  @NonNull
  public final ImageView titleViewMenuIcon;

  @NonNull
  public final TextView titleViewMenuText;

  /**
   * Declared as a TextView, so the view under titleView_statusBarView must be a TextView, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView titleViewStatusBarView;

  /**
   * Private, so instances are built only by bind once all ten views are confirmed non-null.
   */
  private TitleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout titleViewBackGroup, @NonNull ImageView titleViewBackIcon,
      @NonNull TextView titleViewBackText, @NonNull ImageView titleViewBackgroundView,
      @NonNull TextView titleViewContentView, @NonNull View titleViewLine,
      @NonNull LinearLayout titleViewMenuGroup, @NonNull ImageView titleViewMenuIcon,
      @NonNull TextView titleViewMenuText, @NonNull TextView titleViewStatusBarView) {
    this.rootView = rootView;
    this.titleViewBackGroup = titleViewBackGroup;
    this.titleViewBackIcon = titleViewBackIcon;
    this.titleViewBackText = titleViewBackText;
    this.titleViewBackgroundView = titleViewBackgroundView;
    this.titleViewContentView = titleViewContentView;
    this.titleViewLine = titleViewLine;
    this.titleViewMenuGroup = titleViewMenuGroup;
    this.titleViewMenuIcon = titleViewMenuIcon;
    this.titleViewMenuText = titleViewMenuText;
    this.titleViewStatusBarView = titleViewStatusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller receives a detached root without
   * parent-derived layout params.
   */
  @NonNull
  public static TitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A true flag with a null parent throws at
   * addView.
   */
  @NonNull
  public static TitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the inflated root, which bind needs. A non-null
    // parent still provides layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.titleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its field type. A view with a listed id but another class throws
   * ClassCastException instead of reaching the missing-view message.
   */
  @NonNull
  public static TitleviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result breaks past the return to the throw. Example: if titleView_backGroup,
    // titleView_backIcon and titleView_backText are found but titleViewBackgroundView is not, the
    // fourth break fires, id holds titleViewBackgroundView, and the six later ids are never looked
    // up.
    missingId: {
      id = R.id.titleView_backGroup;
      LinearLayout titleViewBackGroup = (LinearLayout) o_2.J(id, rootView);
      if (titleViewBackGroup == null) {
        break missingId;
      }

      id = R.id.titleView_backIcon;
      ImageView titleViewBackIcon = (ImageView) o_2.J(id, rootView);
      if (titleViewBackIcon == null) {
        break missingId;
      }

      id = R.id.titleView_backText;
      TextView titleViewBackText = (TextView) o_2.J(id, rootView);
      if (titleViewBackText == null) {
        break missingId;
      }

      id = R.id.titleViewBackgroundView;
      ImageView titleViewBackgroundView = (ImageView) o_2.J(id, rootView);
      if (titleViewBackgroundView == null) {
        break missingId;
      }

      id = R.id.titleView_contentView;
      TextView titleViewContentView = (TextView) o_2.J(id, rootView);
      if (titleViewContentView == null) {
        break missingId;
      }

      id = R.id.titleView_line;
      View titleViewLine = o_2.J(id, rootView);
      if (titleViewLine == null) {
        break missingId;
      }

      id = R.id.titleView_menuGroup;
      LinearLayout titleViewMenuGroup = (LinearLayout) o_2.J(id, rootView);
      if (titleViewMenuGroup == null) {
        break missingId;
      }

      id = R.id.titleView_menuIcon;
      ImageView titleViewMenuIcon = (ImageView) o_2.J(id, rootView);
      if (titleViewMenuIcon == null) {
        break missingId;
      }

      id = R.id.titleView_menuText;
      TextView titleViewMenuText = (TextView) o_2.J(id, rootView);
      if (titleViewMenuText == null) {
        break missingId;
      }

      id = R.id.titleView_statusBarView;
      TextView titleViewStatusBarView = (TextView) o_2.J(id, rootView);
      if (titleViewStatusBarView == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The cast on the root to RelativeLayout is applied
      // here.
      return new TitleviewBinding((RelativeLayout) rootView, titleViewBackGroup, titleViewBackIcon,
          titleViewBackText, titleViewBackgroundView, titleViewContentView, titleViewLine,
          titleViewMenuGroup, titleViewMenuIcon, titleViewMenuText, titleViewStatusBarView);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message
    // reports the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
