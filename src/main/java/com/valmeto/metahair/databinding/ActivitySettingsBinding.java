/*
 * Binds the activity_settings layout, rooted at a LinearLayout, to eight CommonItemView rows, a
 * title bar view and two text views. Callers get an instance from inflate, which inflates the
 * layout and forwards its root, or from bind on an existing root. bind resolves the eleven ids in
 * a fixed order. On the first null it stops and throws a NullPointerException naming that id, so
 * it never returns a binding with a missing field.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;

import com.valmeto.metahair.widght.CommonItemView;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight item fields are of type CommonItemView. Each is bound to a snake_case id such as
   * item_change_psd, and the field name is the camelCase form of that id.
   */
  @NonNull
  public final CommonItemView itemChangePsd;

  @NonNull
  public final CommonItemView itemClearCache;

  @NonNull
  public final CommonItemView itemEmail;

  @NonNull
  public final CommonItemView itemFacebook;

  @NonNull
  public final CommonItemView itemPhone;

  @NonNull
  public final CommonItemView itemPriveAgreement;

  @NonNull
  public final CommonItemView itemUserAgreement;

  @NonNull
  public final CommonItemView itemWechat;

  /**
   * Declared as a plain View, so bind applies no cast to it and accepts any view class under that
   * id.
   */
  @NonNull
  public final View titleBarId;

  @NonNull
  public final TextView tvDestory;

  @NonNull
  public final TextView tvOut;

  /**
   * Twelve arguments in the same order bind passes them. Eight share the CommonItemView type, so
   * swapping two would compile and still wire those fields to the wrong rows.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemView itemChangePsd, @NonNull CommonItemView itemClearCache,
      @NonNull CommonItemView itemEmail, @NonNull CommonItemView itemFacebook,
      @NonNull CommonItemView itemPhone, @NonNull CommonItemView itemPriveAgreement,
      @NonNull CommonItemView itemUserAgreement, @NonNull CommonItemView itemWechat,
      @NonNull View titleBarId, @NonNull TextView tvDestory, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.itemChangePsd = itemChangePsd;
    this.itemClearCache = itemClearCache;
    this.itemEmail = itemEmail;
    this.itemFacebook = itemFacebook;
    this.itemPhone = itemPhone;
    this.itemPriveAgreement = itemPriveAgreement;
    this.itemUserAgreement = itemUserAgreement;
    this.itemWechat = itemWechat;
    this.titleBarId = titleBarId;
    this.tvDestory = tvDestory;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so adding getRoot() to a window or container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The inflater never attaches, so the returned view
    // is the LinearLayout root itself.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Eleven guarded lookups. id is updated before each one so the failure path below can name the
    // lookup that returned null.
    missingId: {
      id = R.ResourceIds.item_change_psd;
      // Cast to CommonItemView. A plain view or another class under this id throws
      // ClassCastException instead of reaching the null check.
      CommonItemView itemChangePsd = (CommonItemView) o_2.J(id, rootView);
      if (itemChangePsd == null) {
        break missingId;
      }

      id = R.ResourceIds.item_clear_cache;
      CommonItemView itemClearCache = (CommonItemView) o_2.J(id, rootView);
      if (itemClearCache == null) {
        break missingId;
      }

      id = R.ResourceIds.item_email;
      CommonItemView itemEmail = (CommonItemView) o_2.J(id, rootView);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.ResourceIds.item_facebook;
      CommonItemView itemFacebook = (CommonItemView) o_2.J(id, rootView);
      if (itemFacebook == null) {
        break missingId;
      }

      id = R.ResourceIds.item_phone;
      CommonItemView itemPhone = (CommonItemView) o_2.J(id, rootView);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.ResourceIds.item_prive_agreement;
      CommonItemView itemPriveAgreement = (CommonItemView) o_2.J(id, rootView);
      if (itemPriveAgreement == null) {
        break missingId;
      }

      id = R.ResourceIds.item_user_agreement;
      CommonItemView itemUserAgreement = (CommonItemView) o_2.J(id, rootView);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.ResourceIds.item_wechat;
      CommonItemView itemWechat = (CommonItemView) o_2.J(id, rootView);
      if (itemWechat == null) {
        break missingId;
      }

      id = R.ResourceIds.titleBarId;
      View titleBarId = o_2.J(id, rootView);
      if (titleBarId == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_destory;
      TextView tvDestory = (TextView) o_2.J(id, rootView);
      if (tvDestory == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_out;
      TextView tvOut = (TextView) o_2.J(id, rootView);
      if (tvOut == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last. A root of another class passes all eleven child
      // checks and then fails here.
      return new ActivitySettingsBinding((LinearLayout) rootView, itemChangePsd, itemClearCache,
          itemEmail, itemFacebook, itemPhone, itemPriveAgreement, itemUserAgreement, itemWechat,
          titleBarId, tvDestory, tvOut);
    }
    // Example: a layout lacking only item_wechat reaches here with id equal to
    // R.ResourceIds.item_wechat. The message then becomes "Missing required view with ID: "
    // followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
