/*
 * Concrete binding for the hair detail head layout, connecting a tap on its like area to login,
 * like or unlike. The constructor maps eleven views, attaches one ClickCallback with id 1 and
 * calls invalidateAll, so the first executeBindings attaches it to mboundView1. When the area is
 * tapped, _internalCallbackOnClick reads the handler's activity. A logged-out user is sent to
 * LoginActivity; otherwise the activity's liked flag chooses between a cancelLike request and a
 * like request through the HomeVM repository, and the result LiveData is observed by the activity.
 */
package com.valmeto.metahair.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.activity.ActivityObserver;
import com.valmeto.metahair.home.api.HomeApi;
import com.braverex.mvvm.BaseViewModel;
import app.bridge.AppRepository;
import app.obrodex.ui.LikeObserver;
import com.valmeto.metahair.home.viewmodel.HomeVM;

import callback.ClickCallback;

import com.valmeto.metahair.App;
import com.valmeto.metahair.bean.ModelParams;
import com.valmeto.metahair.home.ui.ObroDexActivity;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.sysania.metastyle.R;

import kotlin.jvm.internal.Intrinsics;

import uk.co.deanwild.flowtextview.FlowTextView;

public class ObroDexHeadBindingImpl extends ObroDexHeadBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixes the slot order, 2 to 10, that the private constructor reads; slots 0 and 1 are the
     * untagged-id root and like layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback37;
    /**
     * Starts with all bits set. Bit 1 marks a changed handler and bit 2 marks a full rebind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.tv_hair_content, 2);
        sViewsWithIds.put(R.id.iv_hair_image_group, 3);
        sViewsWithIds.put(R.id.iv_hair_image, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_generateNum, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.tv_likeNum, 8);
        sViewsWithIds.put(R.id.iv_node, 9);
        sViewsWithIds.put(R.id.tv_recommend_title, 10);
    }

    public ObroDexHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the click handler, is accepted; other ids return false.
        if (1 != variableId) {
            return false;
        }
        setClick((ObroDexActivity.ClickHandler) variable);
        return true;
    }

    @Override
    public void setClick(ObroDexActivity.ClickHandler click) {
        this.mClick = click;
        synchronized (this) {
            // The listener is not re-attached for this bit, because the callback reads mClick when
            // a tap happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener; flags equal to 1 from setClick alone
        // leave the existing listener in place.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback37);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Despite the name, the flag is true when a handler is set; with no handler, the tap does
        // nothing.
        boolean javaLangObjectMClickNull = this.mClick != null;
        if (javaLangObjectMClickNull) {
            ObroDexActivity.ClickHandler clickHandler = this.mClick;
            clickHandler.getClass();
            boolean z = App.DEBUG_FLAG;
            // A user who is not logged in is sent to LoginActivity with type reloadLogin in the
            // bundle, and no like request is made.
            if (!App.AppAccessor.getSpUtils().isLogin()) {
                ObroDexActivity obroDexActivity = clickHandler.activity;
                obroDexActivity.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("type", "reloadLogin");
                obroDexActivity.navigateWithBundle(LoginActivity.class, bundle);
            } else if (clickHandler.activity.liked) {
                ObroDexActivity obroDexActivity = clickHandler.activity;
                BaseViewModel viewModel = (HomeVM) obroDexActivity.getViewModel();
                Integer hairId = clickHandler.activity.getHairId();
                // A null hair id throws here, before the loading flag is set or any request is
                // sent.
                Intrinsics.checkNotNull(hairId);
                int id = hairId.intValue();
                MutableLiveData liveData = new MutableLiveData<>();
                // The loading flag is set before the request is subscribed, so it shows while the
                // call is in flight.
                viewModel.loading.setValue(Boolean.TRUE);
                // The response is posted into the fresh liveData by ResultObserver, which the next
                // line observes.
                AppRepository.subscribe(((HomeApi) ((AppRepository) viewModel.repository).api).cancelLike(new ModelParams.LikeParams(1, id)), viewModel.new ResultObserver(liveData, -1));
                // The observer is bound to the activity's lifecycle, so a result arriving after
                // the activity is destroyed is not delivered.
                liveData.observe(obroDexActivity, new LikeObserver(obroDexActivity));
            } else {
                ObroDexActivity obroDexActivity = clickHandler.activity;
                BaseViewModel viewModel = (HomeVM) obroDexActivity.getViewModel();
                Integer hairId = clickHandler.activity.getHairId();
                Intrinsics.checkNotNull(hairId);
                int id = hairId.intValue();
                MutableLiveData liveData = new MutableLiveData<>();
                viewModel.loading.setValue(Boolean.TRUE);
                AppRepository.subscribe(((HomeApi) ((AppRepository) viewModel.repository).api).like(new ModelParams.LikeParams(0, id)), viewModel.new ResultObserver(liveData, -1));
                // The like branch uses an ActivityObserver, while the cancel branch above uses a
                // LikeObserver.
                liveData.observe(obroDexActivity, new ActivityObserver(6, obroDexActivity));
            }
        }
    }

    private ObroDexHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order; for
        // example, ivHairImage comes from slot 4 and tvTitle from slot 5.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RelativeLayout) bindings[3], (ImageView) bindings[7], (ImageView) bindings[9], (TextView) bindings[6], (FlowTextView) bindings[2], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[5]);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag((Object) null);
        LinearLayout likeLayout = (LinearLayout) bindings[1];
        this.mboundView1 = likeLayout;
        likeLayout.setTag((Object) null);
        setRootTag(root);
        // One callback serves the whole like area, so _internalCallbackOnClick ignores sourceId.
        this.mCallback37 = new ClickCallback(this, 1);
        invalidateAll();
    }
}
