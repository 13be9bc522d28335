/*
 * Declares the data-binding contract for the age and sex screen: ten non-null view fields plus two
 * variables, a LoginVM view model and a GenderClickHandler for clicks. Each variable has a getter
 * here and an abstract setter for the generated subclass to implement. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * activity_check_age_and_sex layout, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmeto.metahair.login.ui.CheckAgeAndSexActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;
import com.sysania.metastyle.R;

/**
 * Abstract so that the Impl subclass binds the views and applies the variables; callers hold this
 * type.
 */
public abstract class ActivityCheckAgeAndSexBinding extends ViewDataBinding {
  @NonNull
  public final TextView splashBtn;

  @NonNull
  public final ImageView splashFemale;

  @NonNull
  public final ImageView splashFemaleSmall;

  @NonNull
  public final TextView splashJump;

  @NonNull
  public final ImageView splashMale;

  @NonNull
  public final ImageView splashMaleSmall;

  @NonNull
  public final TextView splashSelectSexTitle;

  @NonNull
  public final LinearLayout splashSexGroup;

  @NonNull
  public final ImageView splashTitle;

  @NonNull
  public final TextView tvAge;

  /**
   * Set only through setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected LoginVM mViewModel;

  /**
   * The subclass reads this when a click happens, so it can be set or replaced after binding
   * without waiting for a rebind.
   */
  @Bindable
  protected CheckAgeAndSexActivity.GenderClickHandler mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register
   * listeners on; the views arrive already looked up from the layout.
   */
  public ActivityCheckAgeAndSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView splashBtn, ImageView splashFemale, ImageView splashFemaleSmall, TextView splashJump,
      ImageView splashMale, ImageView splashMaleSmall, TextView splashSelectSexTitle,
      LinearLayout splashSexGroup, ImageView splashTitle, TextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashBtn = splashBtn;
    this.splashFemale = splashFemale;
    this.splashFemaleSmall = splashFemaleSmall;
    this.splashJump = splashJump;
    this.splashMale = splashMale;
    this.splashMaleSmall = splashMaleSmall;
    this.splashSelectSexTitle = splashSelectSexTitle;
    this.splashSexGroup = splashSexGroup;
    this.splashTitle = splashTitle;
    this.tvAge = tvAge;
  }

  /**
   * Implementations record the model and request a rebind so the bound views pick up its values.
   */
  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable CheckAgeAndSexActivity.GenderClickHandler click);

  @Nullable
  public CheckAgeAndSexActivity.GenderClickHandler getClick() {
    return mClick;
  }

  /**
   * Like the other short overloads, this only adds the default binding component and delegates to
   * a deprecated counterpart.
   */
  @NonNull
  public static ActivityCheckAgeAndSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckAgeAndSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckAgeAndSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAgeAndSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckAgeAndSexBinding>inflateInternal(inflater, R.layout.activity_check_age_and_sex, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAgeAndSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckAgeAndSexBinding>inflateInternal(inflater, R.layout.activity_check_age_and_sex, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAgeAndSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, so the binding created is of this
    // class.
    return (ActivityCheckAgeAndSexBinding)bind(component, view, R.layout.activity_check_age_and_sex);
  }
}
