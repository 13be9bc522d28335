/*
 * Keeps the phone-or-email form in step with MineVM and turns its two clicks into requests.
 * Two-way text binding copies EditText edits into viewModel.searchText through an inverse
 * listener, while executeBindings copies searchText and clearVisibility back to the views. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock and refreshes only the views they cover.
 * Clicks from the clear icon and the verification button pass through ClickCallback ids into
 * _internalCallbackOnClick, which does nothing until a ClickHandler is set.
 */
package com.valmeto.metahair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.valmeto.metahair.mine.body.EmailBody;
import com.valmeto.metahair.mine.body.PhoneCodeBody;
import com.valmeto.metahair.mine.ui.BindPhoneAndEmailActivity;
import com.valmeto.metahair.mine.viewmodel.MineVM;
import com.sysania.metastyle.R;

import app.api.MetaHairApi;
import com.braverex.mvvm.BaseViewModel;
import app.bridge.AppRepository;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import repository.ApiRepository;
import toast.ToastUtils2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public class ActivityBindPhoneAndEmailBindingImpl extends ActivityBindPhoneAndEmailBinding implements ClickCallback.ClickCallbackListener {

    /**
     * No included layouts here. sViewsWithIds maps three views with ids to binding slots 4 to 6,
     * after the root at 0 and the three views that take part in binding at 1 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_describe, 5);
        sViewsWithIds.put(R.id.ll_about_phone, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel
            com.valmeto.metahair.mine.viewmodel.MineVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchText
                com.valmeto.metahair.util.StringObservableField viewModelLoginPhone1 = viewModel.searchText;
                if ((viewModelLoginPhone1) != (null)) {
                    viewModelLoginPhone1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    public ActivityBindPhoneAndEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneAndEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registration slots: 0 for searchText and 1 for
        // clearVisibility, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnVerification.setTag(null);
        this.etContent.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 2);
        mCallback26 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10. That is enough to refresh every view, because each mask that
                // executeBindings tests contains this bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the same variable ids the setters pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setClick((com.valmeto.metahair.mine.ui.BindPhoneAndEmailActivity.ClickHandler) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.valmeto.metahair.mine.viewmodel.MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valmeto.metahair.mine.ui.BindPhoneAndEmailActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view reads the handler during binding, so 0x4 falls outside every mask in
            // executeBindings. A new handler still takes effect on the next click, because the
            // callback reads mClick at that moment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmeto.metahair.mine.viewmodel.MineVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside both 0x19 and 0x1a, so a new view model causes its searchText and
            // clearVisibility to be reread and observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observable callbacks only mark dirty bits; returning true tells the base class a
                // rebind is needed.
                return onChangeViewModelLoginPhone((com.valmeto.metahair.util.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowClear((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhone(com.valmeto.metahair.util.StringObservableField ViewModelLoginPhone, int fieldId) {
        // fieldId 0 stands for a change of the whole observable, which is what a set() on the
        // field reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClear(androidx.databinding.ObservableInt ViewModelIsShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginPhoneGet = null;
        int viewModelIsShowClearGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSh = 0;
        com.valmeto.metahair.util.StringObservableField viewModelLoginPhone = null;
        androidx.databinding.ObservableInt viewModelIsShowClear = null;
        com.valmeto.metahair.mine.viewmodel.MineVM viewModel = mViewModel;

        // 0x1b is the union of the two masks below, so this block is skipped when only the click
        // handler changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: clearing the text fires searchText and sets 0x1. Then 0x1 & 0x19 is
            // nonzero, so the EditText is refreshed, while 0x1 & 0x1a is zero, so the icon's
            // visibility is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.searchText.get()
                    viewModelLoginPhone = viewModel == null ? null : viewModel.searchText;
                    // Registering on each pass moves the observer to the current view model's
                    // field, or drops it when the view model or field is null.
                    updateRegistration(0, viewModelLoginPhone);


                    if (viewModelLoginPhone != null) {
                        viewModelLoginPhoneGet = viewModelLoginPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.clearVisibility.get()
                    viewModelIsShowClear = viewModel == null ? null : viewModel.clearVisibility;
                    updateRegistration(1, viewModelIsShowClear);


                    if (viewModelIsShowClear != null) {
                        viewModelIsShowClearGet = viewModelIsShowClear.get();
                    }
                // With no view model or field, the value stays 0, which setVisibility treats as
                // View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSh = viewModelIsShowClearGet;
            }
        }
        // The click listeners and the text watcher are attached only on a full rebind, marked by
        // the 0x10 bit.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnVerification.setOnClickListener(mCallback27);
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etContent, viewModelLoginPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int from clearVisibility goes straight to setVisibility, so it has to be one of
            // the View visibility constants.
            this.ivClear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSh);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.valmeto.metahair.mine.ui.BindPhoneAndEmailActivity.ClickHandler Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // A click before setClick is ignored entirely.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            switch(sourceId) {
                case 2: {
                    BindPhoneAndEmailActivity activity = Click.activity;
                    // Reads the input straight from the activity's binding rather than from
                    // searchText, and trims surrounding whitespace.
                    String content = (StringsKt.trim(((ActivityBindPhoneAndEmailBinding)activity.getBinding()).etContent.getText().toString())).toString();
                    // state 0 selects the phone path; any other value takes the email path.
                    if (activity.state == 0) {
                        // 验证手机号
                        PhoneCodeBody phoneCodeBody = new PhoneCodeBody(content, 1);
                        MineVM viewModel = activity.getViewModel();
                        MutableLiveData liveData = new MutableLiveData();
                        // loading is set before subscribing. ResultObserver receives the local
                        // liveData and -1, and the subscription's outcome is delivered into that
                        // liveData.
                        viewModel.loading.setValue(Boolean.TRUE);
                        ApiRepository instance = viewModel.repository;
                        BaseViewModel.ResultObserver createFactory = viewModel.new ResultObserver<>(liveData, -1);
                        AppRepository.subscribe(((MetaHairApi) instance.api).sendSms(phoneCodeBody), createFactory);
                        // Navigation runs on any value this liveData emits, passing mode "0" and
                        // the entered text.
                        liveData.observe(activity, result -> BindPhoneAndEmailActivity.navigateToVerification(activity, "0", content));
                    } else {
                        // 验证邮箱
                        Pattern compile = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
                        Matcher matcher = compile.matcher(content);
                        if (matcher.matches()) {
                            MineVM mViewModel = (MineVM) activity.getViewModel();
                            // Navigation with mode "1" runs on any value emitted by the LiveData
                            // that sendEmail returns.
                            mViewModel.sendEmail(new EmailBody(content)).observe(activity, result -> BindPhoneAndEmailActivity.navigateToVerification(activity, "1", content));
                        } else {
                            ToastUtils2.show(activity, "请输入邮箱");
                        }

                    }
                    break;
                }
                case 1: {
                    // Clearing searchText fires its observable callback, so the next rebind
                    // empties the EditText through the 0x19 path.
                    Click.activity.getViewModel().searchText.set("");
                    break;
                }
            }
        }
    }
    // Listeners

    private final android.view.View.OnClickListener mCallback27;

    /**
     * Both listeners are final and created in the constructor, so they are set before
     * executeBindings first attaches them.
     */
    private final android.view.View.OnClickListener mCallback26;

}
