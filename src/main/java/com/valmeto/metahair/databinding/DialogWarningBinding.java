/*
 * Abstract data-binding base for the warning dialog layout, exposing its four text views as public
 * fields. The inflate and bind methods forward to ViewDataBinding helpers with
 * R.layout.dialog_warning and cast the result to this type. The non-deprecated overloads reach
 * those helpers through the deprecated ones, passing a null component.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysania.metastyle.R;

public abstract class DialogWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the views it resolved; _localFieldCount is the number of observable fields
   * it tracks, and DialogWarningBindingImpl passes 0.
   */
  public DialogWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, keeping the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through inflate(inflater, null), which inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View view) {
    // Delegates with a null component to the ViewDataBinding bind below.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so every inflate path loads the same warning layout.
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited bind with the layout ID; the cast requires the returned binding to be a
    // DialogWarningBinding.
    return (DialogWarningBinding)bind(component, view, R.layout.dialog_warning);
  }
}
