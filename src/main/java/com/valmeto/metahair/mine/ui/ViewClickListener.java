/*
 * Dispatches view clicks for several mine-section screens, chosen by an integer type fixed at
 * construction. The handlers open the avatar menu or rules dialog, submit feedback, show a history
 * filter popup, go to login or the personal disk, and sign in. The two network cases share one
 * pattern: raise the view model's loading flag, subscribe the API call into a fresh LiveData, then
 * observe it on the activity.
 */
package com.valmeto.metahair.mine.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.MutableLiveData;

import app.api.MetaHairApi;
import app.mine.callbacks.HistoryDismissListener;
import app.mine.callbacks.HistoryItemClickListener;
import app.mine.callbacks.MineUiObserver;
import app.mine.callbacks.MultiActivityObserver;

import com.valmeto.metahair.databinding.ActivityEdittextInfoBinding;
import com.valmeto.metahair.databinding.ActivityFeedbackBinding;
import com.valmeto.metahair.databinding.ActivityHairstyleCollectionHistoryBinding;
import com.valmeto.metahair.databinding.ActivitySignInBinding;
import com.valmeto.metahair.mine.body.FeedbackBody;
import com.valmeto.metahair.mine.viewmodel.MineVM;
import com.valmeto.metahair.personaldisk.ui.PersonalDiskActivity;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.style.MaterialStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.sysania.metastyle.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import repository.ApiRepository;

import app.bridge.AppRepository;

import androidx.core.view.ViewCompat;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import toast.ToastUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Type 0 is edit-info, 1 feedback, 2 collection history, 3 mine fragment and 4 personal home
     * page. Any other value is sign-in, and owner must be of the matching class or the cast fails.
     */
    public final int type;
    public final Object owner;

    public ViewClickListener(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EdittextInfoActivity editActivity = (EdittextInfoActivity) this.owner;
                if (Intrinsics.areEqual(view, ((ActivityEdittextInfoBinding) editActivity.getBinding()).stvHeadIcon)) {
                    // Assigning DialogX.globalStyle changes the style of every DialogX dialog
                    // shown afterwards, not just this menu.
                    DialogX.globalStyle = new MaterialStyle();
                    TextInfo textInfo = new TextInfo();
                    textInfo.setFontColor(editActivity.getResources().getColor(R.color.black));
                    textInfo.setBold(true);
                    textInfo.setFontSize(18);
                    // Menu index 0 opens the camera, 1 requests media access and 2 clears the sex
                    // field, as handled in MultiActionListener.onClick.
                    BottomMenu menu = BottomMenu.show(new String[]{"拍照", "从手机相册选取", "取消"});
                    menu.setMenuTextInfo(textInfo);
                    // The 0 passed here is only stored. MultiActionListener.onClick never reads
                    // type, but it does cast this activity to EdittextInfoActivity.
                    menu.setOnMenuItemClickListener(new MultiActionListener(editActivity, 0));
                    return;
                }
                if (Intrinsics.areEqual(view, ((ActivityEdittextInfoBinding) editActivity.getBinding()).ivRule)) {
                    InvitationRulesDialogFragment invitationRulesDialogFragment = new InvitationRulesDialogFragment();
                    Bundle bundle = new Bundle();
                    // The rule texts travel in the fragment's arguments under BUNDLE_RULE_TEXT.
                    bundle.putStringArrayList("BUNDLE_RULE_TEXT", editActivity.ruleList);
                    Unit unit = Unit.INSTANCE;
                    o_2.R(invitationRulesDialogFragment, editActivity, bundle);
                    return;
                }
                // Clicks on any other view in this activity do nothing.
                return;
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.owner;
                // Only empty content is rejected, with a toast and no request. The phone field is
                // sent as typed, even when empty.
                if (TextUtils.isEmpty(((ActivityFeedbackBinding) feedbackActivity.getBinding()).etContent.getText())) {
                    ToastUtils2.show(feedbackActivity, "提交内容不能为空");
                    return;
                }
                FeedbackBody feedbackBody = new FeedbackBody();
                feedbackBody.setFeedbackContent(((ActivityFeedbackBinding) feedbackActivity.getBinding()).etContent.getText().toString());
                // The body never carries an image.
                feedbackBody.setFeedbackImg(null);
                feedbackBody.setFeedbackTel(((ActivityFeedbackBinding) feedbackActivity.getBinding()).etPhone.getText().toString());
                MineVM viewModel = (MineVM) feedbackActivity.getViewModel();
                // A new LiveData is made on each click and receives only this request's result.
                // MineUiObserver of kind 1 then reacts to it while the activity is alive.
                MutableLiveData mutableLiveData = new MutableLiveData();
                // loading is set before subscribing, so a spinner shows from the start of the
                // request.
                viewModel.loading.setValue(Boolean.TRUE);
                ApiRepository apiRepository = viewModel.repository;
                AppRepository.subscribe(((MetaHairApi) apiRepository.api).submitFeedback(feedbackBody), viewModel.new RequestCallback(mutableLiveData, -1));
                mutableLiveData.observe(feedbackActivity, new MineUiObserver(feedbackActivity, 1));
                return;
            case 2:
                final HairstyleCollectionHistoryActivity historyActivity = (HairstyleCollectionHistoryActivity) this.owner;
                RelativeLayout relativeLayout = ((ActivityHairstyleCollectionHistoryBinding) historyActivity.getBinding()).rlChose;
                // The filter labels in list order are all, under review, adopted, prize claimed
                // and not passed. HistoryItemClickListener receives clicks on these items.
                String[] filterNames = {"全部", "审核中", "被采纳", "已领奖", "未通过"};
                ArrayList arrayList = new ArrayList();
                ArrayAdapter arrayAdapter = new ArrayAdapter(historyActivity, R.layout.simple_list_item, o_2.X(filterNames));
                HistoryItemClickListener historyItemClickListener = new HistoryItemClickListener(historyActivity);
                // The popup is 114 dp wide and its list at most 300 dp high, converted to pixels
                // for the current screen density.
                int popupWidth = QMUIDisplayHelper.dp2px(historyActivity, 114);
                int listHeight = QMUIDisplayHelper.dp2px(historyActivity, 300);
                // A list popup above the filter row, growing from its centre, with a shadow and the
                // screen dimmed to 0.6; the activity keeps it in filterPopup.
                historyActivity.filterPopup = QMUIPopups.listPopup(historyActivity, popupWidth, listHeight, arrayAdapter, historyItemClickListener)
                        .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                        .preferredDirection(QMUIPopup.DIRECTION_TOP)
                        .shadow(true)
                        .dimAmount(0.6f)
                        .offsetYIfTop(QMUIDisplayHelper.dp2px(historyActivity, 5))
                        .skinManager(QMUISkinManager.defaultInstance(historyActivity))
                        .onDismiss(new HistoryDismissListener())
                        .show(relativeLayout);
                return;
            case 3:
                MineFragment mineFragment = (MineFragment) this.owner;
                // navigateToLogin on the fragment does the work, whatever view was clicked.
                mineFragment.navigateToLogin();
                return;
            case 4:
                PersonalHomePageActivity homePageActivity = (PersonalHomePageActivity) this.owner;
                // Opens PersonalDiskActivity through the activity's own helper, with no extras.
                homePageActivity.openActivity(PersonalDiskActivity.class);
                return;
            default:
                SignInActivity signInActivity = (SignInActivity) this.owner;
                // Only the sign-in text view triggers a request, and other views are ignored.
                if (Intrinsics.areEqual(view, ((ActivitySignInBinding) signInActivity.getBinding()).tvSignIn)) {
                    MineVM signInViewModel = signInActivity.getViewModel();
                    MutableLiveData mutableLiveData2 = new MutableLiveData();
                    signInViewModel.loading.setValue(Boolean.TRUE);
                    ApiRepository apiRepository2 = signInViewModel.repository;
                    AppRepository.subscribe(((MetaHairApi) apiRepository2.api).signIn(), signInViewModel.new RequestCallback(mutableLiveData2, -1));
                    // The result value is ignored, and any value delivered to the LiveData shows
                    // the signed-in state.
                    Function1<Object, Unit> onSignedIn = result -> {
                        signInActivity.showSignedIn();
                        return Unit.INSTANCE;
                    };
                    // Observed on the sign-in activity's lifecycle, with MultiActivityObserver
                    // kind 9 wrapping the callback.
                    mutableLiveData2.observe(signInActivity, new MultiActivityObserver(onSignedIn, 9));
                    return;
                }
                return;
        }
    }
}
