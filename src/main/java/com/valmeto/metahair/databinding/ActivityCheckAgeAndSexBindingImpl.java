/*
 * Implements the age and sex screen's binding: it wires five views to click callbacks, keeps the
 * submit button's enabled state and the age text in step with LoginVM, and writes edits to the age
 * text back to the model. Changes are tracked as bits in mDirtyFlags. Setters and observable
 * callbacks set bits and request a rebind, and executeBindings takes and clears the bits under the
 * lock, then updates only the views those bits cover. Clicks arrive through ClickCallback as
 * numbered sources; skip and save write user preferences and open the main screen, and the age
 * view opens a birthday picker that stores the resulting age in the model.
 */
package com.valmeto.metahair.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ConvertUtils;

import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.valmeto.metahair.App;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.login.ui.CheckAgeAndSexActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;
import com.valmeto.metahair.util.SPUtils;
import com.valmeto.metahair.util.StringObservableField;
import com.sysania.metastyle.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import com.github.gzuliyujiang.wheelpicker.DatePicker;

/**
 * Acts as the listener for its own ClickCallback instances, so each click comes back here tagged
 * with the source id given at construction.
 */
public class ActivityCheckAgeAndSexBindingImpl extends ActivityCheckAgeAndSexBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the seven views not used in binding expressions to slots 6 to 12 of the array
     * mapBindings fills; slots 0 to 5 are the views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root and the two gender rows have no public field but are still bound; the rows receive
     * the male and female click listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The number in each name differs from its source id, e.g. mCallback17 carries source 1 and
     * mCallback21 source 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Bits: 0x1 clickable flag changed, 0x2 age text changed, 0x4 click handler set, 0x8 view
     * model set, 0x10 full rebind. It starts as all ones, then the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor reads from the mapped
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_title, 6);
        sViewsWithIds.put(R.id.splash_select_sex_title, 7);
        sViewsWithIds.put(R.id.splash_sex_group, 8);
        sViewsWithIds.put(R.id.splash_male, 9);
        sViewsWithIds.put(R.id.splash_male_small, 10);
        sViewsWithIds.put(R.id.splash_female, 11);
        sViewsWithIds.put(R.id.splash_female_small, 12);
    }

    public ActivityCheckAgeAndSexBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count, 0 to 12, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        // Copying and clearing under the lock lets changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean splashBtnClickable = false;
        LoginVM viewModel = this.mViewModel;
        String splashSelectAgeAccount = null;
        // 0x1b is the union of the two masks below, so nothing is read from the model unless a
        // watched field or the model itself may have changed.
        if ((0x1bL & _dirtyFlags) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new model or a change to the clickable
            // flag.
            if ((_dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelSplashBtnClickable = viewModel != null ? viewModel.splashBtnClickable : null;
                // updateRegistration moves the slot 0 listener to the current observable and drops
                // it when the model is null, so later changes come back through onFieldChange.
                updateRegistration(0, viewModelSplashBtnClickable);
                if (viewModelSplashBtnClickable != null)
                    splashBtnClickable = viewModelSplashBtnClickable.get();
            }
            if ((_dirtyFlags & 0x1aL) != 0) {
                // 0x1a is 0x10 | 0x8 | 0x2; the age text comes from the model's account field, and
                // with no model the text is set to null.
                StringObservableField viewModelSplashSelectAge = viewModel != null ? viewModel.account : null;
                updateRegistration(1, viewModelSplashSelectAge);
                if (viewModelSplashSelectAge != null)
                    splashSelectAgeAccount = viewModelSplashSelectAge.get();
            }
        }
        // Only a full rebind attaches listeners, since the callbacks and text watcher never change
        // after construction; 0x4 is in no mask because the click handler is read when a click
        // happens.
        if ((0x10L & _dirtyFlags) != 0) { // set listener
            mboundView2.setOnClickListener(mCallback18);
            mboundView3.setOnClickListener(mCallback19);
            splashBtn.setOnClickListener(mCallback21);
            splashJump.setOnClickListener(mCallback17);
            tvAge.setOnClickListener(mCallback20);
            // Installs the inverse listener, so user edits to tvAge flow back into the model's
            // account field.
            TextViewBindingAdapter.setTextWatcher(tvAge, null, null, null, tvAgeandroidTextAttrChanged);
        }
        // With no model splashBtnClickable stays false, so the button is disabled.
        if ((_dirtyFlags & 0x19L) != 0) // set widget
            splashBtn.setEnabled(splashBtnClickable);
        if ((_dirtyFlags & 0x1aL) != 0) // set widget
            TextViewBindingAdapter.setText(tvAge, splashSelectAgeAccount);
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x4 from setClick, which executeBindings never
        // acts on.
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone matches both view masks and the listener mask,
            // so every part of executeBindings runs.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable CheckAgeAndSexActivity.GenderClickHandler click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property ids 1 and 2 are the same ids setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in both view masks, so a new model rereads both fields and re-registers both
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 1 and 2, telling the caller this layout has no such
        // variable.
        boolean wasBinded = true;
        if (1 == variableId) {
            setClick((CheckAgeAndSexActivity.GenderClickHandler) variable);
        } else if (2 == variableId) {
            setViewModel((LoginVM) variable);
        } else {
            wasBinded = false;
        }
        return wasBinded;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object _mDirtyFlags, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the clickable flag, 1 for
        // the age text.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSplashBtnClickable((ObservableBoolean) _mDirtyFlags, fieldId);
            case 1:
                return onChangeViewModelSplashSelectAge((StringObservableField) _mDirtyFlags, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSplashBtnClickable(@Nullable ObservableBoolean Modelobject, int fieldId) {
        // fieldId 0 means the observable's value as a whole changed; any other id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSplashSelectAge(@Nullable StringObservableField Modelobject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private ActivityCheckAgeAndSexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _root, @Nullable Object[] _allData) {
        // Indices come from mapBindings: tagged views 1, 4 and 5 are splashJump, tvAge and
        // splashBtn, and 6 to 12 follow sViewsWithIds; the 2 is the count of observable slots used
        // in executeBindings.
        super(bindingComponent, _root, 2, (android.widget.TextView) _allData[5], (android.widget.ImageView) _allData[11], (android.widget.ImageView) _allData[12], (android.widget.TextView) _allData[1], (android.widget.ImageView) _allData[9], (android.widget.ImageView) _allData[10], (android.widget.TextView) _allData[7], (android.widget.LinearLayout) _allData[8], (android.widget.ImageView) _allData[6], (android.widget.TextView) _allData[4]);
        this.mboundView0 = (android.widget.RelativeLayout) _allData[0];
        // Clearing the binding tags left on these views from the layout, then tagging the root
        // with this binding, lets the binding be found again from its root.
        mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) _allData[2];
        mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) _allData[3];
        mboundView3.setTag(null);
        this.splashBtn.setTag(null);
        this.splashJump.setTag(null);
        this.tvAge.setTag(null);
        setRootTag(_root);
        // listeners
        mCallback17 = new ClickCallback(this, 1);
        mCallback21 = new ClickCallback(this, 5);
        mCallback18 = new ClickCallback(this, 2);
        mCallback19 = new ClickCallback(this, 3);
        mCallback20 = new ClickCallback(this, 4);
        // Must come last so the first executeBindings sees 0x10 and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // male chosen
                CheckAgeAndSexActivity.GenderClickHandler click = mClick;
                // Each branch reads mClick once into a local and does nothing while no handler is
                // set.
                boolean clickSelectGenderOnClick = (click != null);
                if (clickSelectGenderOnClick) {
                    // 1 is passed for the male row and 2 for the female row; selectGender decides
                    // what each value means.
                    click.selectGender(1);
                }
                break;
            }
            case 3: {
                // female chosen
                CheckAgeAndSexActivity.GenderClickHandler click = mClick;
                boolean clickSelectGenderOnClick = (click != null);
                if (clickSelectGenderOnClick) {
                    click.selectGender(2);
                }
                break;
            }
            case 1: {
                // skip: do not ask again and go to the main screen
                CheckAgeAndSexActivity.GenderClickHandler click = mClick;
                boolean clickSkipOnClick = (click != null);
                if (clickSkipOnClick) {
                    boolean initialized = App.initialized;
                    // commit writes synchronously, so the flag is stored before the main screen
                    // opens.
                    App.Companion.getSpUtils().userPrefs.edit().putBoolean("need_save_age_sex", false).commit();
                    CheckAgeAndSexActivity activity = click.activity;
                    activity.openActivity(MainActivity.class);
                    // finish closes this screen after the main screen is started.
                    activity.finish();
                }
                break;
            }
            case 4: {
                // birthday picker
                CheckAgeAndSexActivity.GenderClickHandler click = mClick;
                boolean clickSelectDateOnClick = (click != null);
                if (clickSelectDateOnClick) {
                    int pageType = CheckAgeAndSexActivity.pageType;
                    CheckAgeAndSexActivity activity = click.activity;
                    // A new picker is built and styled on every tap; nothing is kept between taps.
                    DatePicker picker = new DatePicker(activity);
                    picker.setTitle(activity.getString(R.string.birthday));
                    picker.topLineView.setBackgroundColor(activity.getColor(R.color.colorF3F3F3));
                    ViewGroup.LayoutParams layoutParams = picker.getHeaderView().getLayoutParams();
                    layoutParams.height = ConvertUtils.dp2px(78.0F);
                    picker.getHeaderView().setLayoutParams(layoutParams);
                    picker.getHeaderView().setPadding(ConvertUtils.dp2px(24.0F), 0, ConvertUtils.dp2px(24.0F), 0);
                    Drawable background = activity.getDrawable(R.drawable.corners_top20_white);
                    View contentView = picker.contentView;
                    if (contentView != null) {
                        contentView.setBackground(background);
                    }
                    picker.applyLayout();
                    picker.titleView.setTextSize(16.0F);
                    // Style 1 is Typeface.BOLD.
                    picker.titleView.setTypeface(Typeface.defaultFromStyle(1));
                    picker.titleView.setTextColor(activity.getColor(R.color.color333333));
                    picker.bodyView.setPadding(ConvertUtils.dp2px(8.0F), ConvertUtils.dp2px(6.0F), ConvertUtils.dp2px(8.0F), ConvertUtils.dp2px(6.0F));
                    picker.okView.setTextSize(14.0F);
                    picker.okView.setTextColor(activity.getColor(R.color.color333333));
                    picker.okView.setPadding(0, 0, 0, 0);
                    // 17 is Gravity.CENTER, the same value used for the cancel button below.
                    picker.okView.setGravity(17);
                    picker.okView.setWidth(ConvertUtils.dp2px(60.0F));
                    picker.okView.setHeight(ConvertUtils.dp2px(30.0F));
                    picker.okView.setBackground(activity.getDrawable(R.drawable.rec_gradient_radiu14));
                    picker.cancelView.setTextSize(14.0F);
                    picker.cancelView.setTextColor(activity.getColor(R.color.color999999));
                    picker.cancelView.setPadding(0, 0, 0, 0);
                    picker.cancelView.setGravity(17);
                    picker.cancelView.setWidth(ConvertUtils.dp2px(60.0F));
                    picker.cancelView.setHeight(ConvertUtils.dp2px(30.0F));
                    picker.cancelView.setBackground(activity.getDrawable(R.drawable.shape_radius14_gray));
                    DateWheelLayout wheelLayout = picker.wheelLayout;
                    wheelLayout.setDateMode(0);
                    wheelLayout.setDateFormatter(new UnitDateFormatter());
                    wheelLayout.setCurtainColor(activity.getColor(R.color.colorE3E3E3));
                    wheelLayout.setVisibleItemCount(9);
                    wheelLayout.setAtmosphericEnabled(true);
                    wheelLayout.setCyclicEnabled(true);
                    wheelLayout.setCurtainEnabled(true);
                    wheelLayout.setCurvedEnabled(true);
                    wheelLayout.getYearWheelView().setTextAlign(2);
                    wheelLayout.getYearWheelView().setCurtainCorner(4);
                    wheelLayout.getYearWheelView().setCurtainRadius(ConvertUtils.dp2px(8.0F));
                    wheelLayout.getDayWheelView().setTextAlign(1);
                    wheelLayout.getDayWheelView().setCurtainCorner(5);
                    wheelLayout.getDayWheelView().setCurtainRadius(ConvertUtils.dp2px(8.0F));
                    // selectable range: 1970-01-01 up to today, today preselected
                    DateEntity startDate = new DateEntity();
                    startDate.year = 1970;
                    startDate.month = 1;
                    startDate.day = 1;
                    wheelLayout.setRange(startDate, DateEntity.today(), DateEntity.today());
                    // A picked birthday is shown as the age it gives today (one year less while this
                    // year's birthday is still to come).
                    picker.onDatePickedListener = (year, month, day) -> {
                        // Each part of today's date is formatted from its own new Date and parsed
                        // separately.
                        String year2 = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());
                        int currentYear = Integer.parseInt(year2);
                        String month2 = new java.text.SimpleDateFormat("MM").format(new java.util.Date());
                        int currentMonth = Integer.parseInt(month2);
                        String day2 = new java.text.SimpleDateFormat("dd").format(new java.util.Date());
                        int currentDay = Integer.parseInt(day2);
                        // Example: with a year difference of 30, a birthday in month 8 seen in
                        // month 6 gives 29, while one in month 3 gives 30; when the difference is
                        // not positive it is used as is, so the result is never negative here.
                        int age = currentMonth > month || (currentMonth == month && currentDay >= day) ? currentYear - year : currentYear - year > 0 ? currentYear - year - 1 : currentYear - year;
                        ((LoginVM) activity.getViewModel()).account.setValue(String.valueOf(age));
                    };
                    picker.show();
                }
                break;
            }
            case 5: {
                // save age and sex, then go to the main screen
                CheckAgeAndSexActivity.GenderClickHandler click = mClick;
                boolean clickSavePreferencesOnClick = (click != null);
                if (clickSavePreferencesOnClick) {
                    boolean initialized = App.initialized;
                    SPUtils spUtils = App.Companion.getSpUtils();
                    int pageType = CheckAgeAndSexActivity.pageType;
                    CheckAgeAndSexActivity activity = click.activity;
                    // parseInt throws NumberFormatException if account does not hold a whole
                    // number at this point.
                    spUtils.setAge(Integer.parseInt(((LoginVM) activity.getViewModel()).account.get()));
                    SPUtils sexSpUtils = App.Companion.getSpUtils();
                    int sex = ((LoginVM) activity.getViewModel()).sex.get();
                    // apply writes the sex asynchronously, while the commit below is synchronous;
                    // both edits go to the same preferences.
                    sexSpUtils.userPrefs.edit().putInt("sex", sex).apply();
                    App.Companion.getSpUtils().userPrefs.edit().putBoolean("need_save_age_sex", false).commit();
                    activity.openActivity(MainActivity.class);
                    activity.finish();
                }
                break;
            }
        }
    }

    // Inverse Binding Event Handlers
    @NonNull
    private InverseBindingListener tvAgeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of tvAge; the text is copied only when both the model and
            // its account field exist, and otherwise the edit is dropped.
            String account = TextViewBindingAdapter.getTextString(tvAge);
            boolean accountSet = false;
            LoginVM viewModel = mViewModel;
            boolean viewModelAccount = (viewModel != null);
            if (viewModelAccount)
                accountSet = (viewModel.account != null);
            if (accountSet)
                viewModel.account.set(account);
        }
    };
}
