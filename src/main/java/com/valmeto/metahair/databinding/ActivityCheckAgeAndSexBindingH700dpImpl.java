/*
 * Binds a layout to a LoginVM view model and a ProxyClick handler. It keeps one text view and one
 * button in step with two observable fields, and routes five clicks to the handler. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose masks they hit. Typed age text
 * flows back into the view model through an inverse listener, while each click listener looks up
 * the current handler at click time.
 */
package com.valmeto.metahair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmeto.metahair.BR;
import com.valmeto.metahair.R;

/**
 * Acts as the listener for its own ClickCallback instances, each of which hands its source id back
 * to _internalCallbackOnClick.
 */
public class ActivityCheckAgeAndSexBindingH700dpImpl extends ActivityCheckAgeAndSexBinding implements callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views with these ids land in slots 6 to 13 of the 14-slot array that mapBindings fills;
        // slots 0 to 5 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_logo, 6);
        sViewsWithIds.put(R.id.splash_title, 7);
        sViewsWithIds.put(R.id.splash_select_sex_title, 8);
        sViewsWithIds.put(R.id.splash_sex_group, 9);
        sViewsWithIds.put(R.id.splash_male, 10);
        sViewsWithIds.put(R.id.splash_male_small, 11);
        sViewsWithIds.put(R.id.splash_female, 12);
        sViewsWithIds.put(R.id.splash_female_small, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.valmeto.metahair.weight.ShapeTextView mboundView4;
    /**
     * Created once in the constructor; the number given to each ClickCallback is the source id
     * later switched on in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text view's current string into viewModel.splashSelectAge, the reverse of the
        // text binding; if the view model or that field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.splashSelectAge.get()
            //         is viewModel.splashSelectAge.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.splashSelectAge
            com.valmeto.metahair.util.StringObservableField viewModelSplashSelectAge = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.splashSelectAge != null
            boolean viewModelSplashSelectAgeJavaLangObjectNull = false;
            // viewModel
            com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSplashSelectAge = viewModel.getSplashSelectAge();

                viewModelSplashSelectAgeJavaLangObjectNull = (viewModelSplashSelectAge) != (null);
                if (viewModelSplashSelectAgeJavaLangObjectNull) {




                    viewModelSplashSelectAge.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    /**
     * Has mapBindings walk the view tree into a 14-slot array, guided by sViewsWithIds, before the
     * private constructor picks each view out of it.
     */
    public ActivityCheckAgeAndSexBindingH700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityCheckAgeAndSexBindingH700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding can watch: local id 0 for
        // splashSelectAge and 1 for splashBtnClickable. The other arguments hand views from their
        // array slots to the base class, with the last two passed as null.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , null
                , null
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.valmeto.metahair.weight.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.splashBtn.setTag(null);
        this.splashJump.setTag(null);
        // After the bound views' tags are cleared, the root is tagged with this binding.
        setRootTag(root);
        // listeners
        mCallback59 = new callback.ClickCallback(this, 2);
        mCallback62 = new callback.ClickCallback(this, 5);
        mCallback60 = new callback.ClickCallback(this, 3);
        mCallback58 = new callback.ClickCallback(this, 1);
        mCallback61 = new callback.ClickCallback(this, 4);
        // Sets the full-rebind bit so the first executeBindings attaches listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits. 0x10 is included in every mask
            // tested in executeBindings, so on its own it refreshes all views and listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x4, which no mask in executeBindings
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the click handler and 2 the view model; any other id is left unset and
        // reported by returning false.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.valmeto.metahair.login.ui.CheckAgeAndSexActivity.ProxyClick) variable);
        } else if (2 == variableId) {
            setViewModel((com.valmeto.metahair.login.viewmodel.LoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valmeto.metahair.login.ui.CheckAgeAndSexActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x4 needs no view update, because each click listener reads mClick only when a
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.valmeto.metahair.login.viewmodel.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads both of its
            // fields and re-registers for their changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration calls in executeBindings; a change on any
        // other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSplashSelectAge((com.valmeto.metahair.util.StringObservableField) object, fieldId);
            case 1:
                return onChangeViewModelSplashBtnClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSplashSelectAge(com.valmeto.metahair.util.StringObservableField ViewModelSplashSelectAge, int fieldId) {
        // Only a whole-object change, BR._all, marks the text dirty; any other property id returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSplashBtnClickable(androidx.databinding.ObservableBoolean ViewModelSplashBtnClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the lock. A change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSplashSelectAgeGet = null;
        com.valmeto.metahair.login.ui.CheckAgeAndSexActivity.ProxyClick click = mClick;
        com.valmeto.metahair.login.viewmodel.LoginVM viewModel = mViewModel;
        boolean viewModelSplashBtnClickableGet = false;
        com.valmeto.metahair.util.StringObservableField viewModelSplashSelectAge = null;
        androidx.databinding.ObservableBoolean viewModelSplashBtnClickable = null;

        // 0x1b is the union of the two field masks; the view model is read only when either
        // field's views need refreshing.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            // 0x19 = 0x10 | 0x08 | 0x01, meaning full rebind, new view model or new age value. For
            // example, setViewModel alone leaves dirtyFlags at 0x8, which hits this mask and 0x1a
            // but not 0x10, so values refresh without listeners being attached again.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelJavaLangObjectNull) {

                    viewModelSplashSelectAge = viewModel.getSplashSelectAge();
                }
                // Watches the current field under local id 0, replacing any earlier registration;
                // when the view model is null, null is passed and nothing is watched at that id.
                updateRegistration(0, viewModelSplashSelectAge);

                if (viewModelSplashSelectAge != null) {
                    // read viewModel.splashSelectAge.get()
                    viewModelSplashSelectAgeGet = viewModelSplashSelectAge.get();
                }
            }
            // 0x1a = 0x10 | 0x08 | 0x02, the same rule applied to the clickable flag.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelJavaLangObjectNull) {

                    viewModelSplashBtnClickable = viewModel.getSplashBtnClickable();
                }
                updateRegistration(1, viewModelSplashBtnClickable);

                if (viewModelSplashBtnClickable != null) {
                    // read viewModel.splashBtnClickable.get()
                    viewModelSplashBtnClickableGet = viewModelSplashBtnClickable.get();
                }
            }
        }
        // Listeners are attached only when the 0x10 bit is set, as after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback59);
            this.mboundView3.setOnClickListener(mCallback60);
            this.mboundView4.setOnClickListener(mCallback61);
            // Installs the inverse listener so edits to the age text are written back to the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            this.splashBtn.setOnClickListener(mCallback62);
            this.splashJump.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or no age field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSplashSelectAgeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The button stays disabled when the view model or its clickable field is null,
            // because the local value defaults to false.
            this.splashBtn.setEnabled(viewModelSplashBtnClickableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the ClickCallback numbers: 1 is splashJump, 2 and 3 are mboundView2 and
        // mboundView3, 4 is mboundView4 and 5 is splashBtn. Each case reads mClick now and does
        // nothing if it is null.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.CheckAgeAndSexActivity.ProxyClick click = mClick;
                // click.onSelectSexClick(1)



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // mboundView2 passes 1, while mboundView3 in case 3 passes 2.
                    click.onSelectSexClick(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.CheckAgeAndSexActivity.ProxyClick click = mClick;
                // click.onJoinClick()



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Raised by splashBtn, which is clickable only while splashBtnClickable holds
                    // true.
                    click.onJoinClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.CheckAgeAndSexActivity.ProxyClick click = mClick;
                // click.onSelectSexClick(2)



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // The same handler method as case 2, told apart only by the argument 2.
                    click.onSelectSexClick(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.CheckAgeAndSexActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Raised by splashJump, whose listener is attached with the others on a full
                    // rebind.
                    click.onJumpClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valmeto.metahair.login.ui.CheckAgeAndSexActivity.ProxyClick click = mClick;
                // click.onSelectDate()



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Raised by tapping the age text view, the same view whose text the inverse
                    // listener writes back.
                    click.onSelectDate();
                }
                break;
            }
        }
    }
}
