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
import app.util.AppUtils2;

import com.valmeto.metahair.databinding.ActivityEdittextInfoBinding;
import com.valmeto.metahair.databinding.ActivityFeedbackBinding;
import com.valmeto.metahair.databinding.ActivityHairstyleCollectionHistoryBinding;
import com.valmeto.metahair.databinding.ActivitySignInBinding;
import com.valmeto.metahair.mine.body.FeedbackBody;
import com.valmeto.metahair.mine.viewmodel.MineVM;
import com.valmeto.metahair.personaldisk.ui.PersonalDiskActivity;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.qmuiteam.qmui.R$attr;
import com.qmuiteam.qmui.R$style;
import com.sysania.metastyle.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import repository.ApiRepository;

import app.bridge2.ChatCallback;

import androidx.core.view.ViewCompat;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import toast.ToastUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * One click listener shared by several screens. The type picks the branch, and owner must be that
 * branch's screen class or the cast throws ClassCastException.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public ViewClickListener(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is edit info, 1 feedback, 2 the history filter popup, 3 the mine fragment and 4 the
        // personal home page. Any other value is treated as sign-in.
        switch (this.type) {
            case 0:
                EdittextInfoActivity editActivity = (EdittextInfoActivity) this.owner;
                int editCode = EdittextInfoActivity.DEFAULT_CODE;
                // Only the head icon and the rule icon react here. Clicks from other views fall
                // through and do nothing.
                if (Intrinsics.areEqual(view, ((ActivityEdittextInfoBinding) editActivity.getBinding()).stvHeadIcon)) {
                    DialogX.a = new ga.a_2();
                    ha.e_2 textInfo = new ha.e_2();
                    textInfo.c = R.color.black;
                    textInfo.d = true;
                    textInfo.a = 18;
                    // Menu index 0 opens the camera, 1 requests media access and 2 clears the sex
                    // field, as handled in MultiActionListener.b.
                    BottomMenu menu = BottomMenu.x(new String[]{"拍照", "从手机相册选取", "取消"});
                    menu.x = textInfo;
                    menu.H = new MultiActionListener(editActivity, 0);
                    return;
                }
                if (Intrinsics.areEqual(view, ((ActivityEdittextInfoBinding) editActivity.getBinding()).ivRule)) {
                    InvitationRulesDialogFragment invitationRulesDialogFragment = new InvitationRulesDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("BUNDLE_RULE_TEXT", editActivity.ruleList);
                    Unit unit = Unit.INSTANCE;
                    o_2.R(invitationRulesDialogFragment, editActivity, bundle);
                    return;
                }
                return;
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.owner;
                int feedbackFlag = FeedbackActivity.DEFAULT_FLAG;
                // Empty content stops here with a toast and no request is sent. The phone field is
                // not checked and may be submitted empty.
                if (TextUtils.isEmpty(((ActivityFeedbackBinding) feedbackActivity.getBinding()).etContent.getText())) {
                    ToastUtils2.show(feedbackActivity, "提交内容不能为空");
                    return;
                }
                FeedbackBody feedbackBody = new FeedbackBody();
                feedbackBody.setFeedbackContent(((ActivityFeedbackBinding) feedbackActivity.getBinding()).etContent.getText().toString());
                feedbackBody.setFeedbackImg(null);
                feedbackBody.setFeedbackTel(((ActivityFeedbackBinding) feedbackActivity.getBinding()).etPhone.getText().toString());
                MineVM viewModel = (MineVM) feedbackActivity.getViewModel();
                // A new LiveData is created per click and observed with the activity as lifecycle
                // owner. Results arrive only while the activity is active, and the observer is
                // dropped when it is destroyed.
                MutableLiveData mutableLiveData = new MutableLiveData();
                // Loading is raised before subscribing, so the indicator covers the whole request.
                viewModel.loading.setValue(Boolean.TRUE);
                ApiRepository apiRepository = viewModel.repository;
                ChatCallback.subscribe(((MetaHairApi) apiRepository.api).submitFeedback(feedbackBody), AppUtils2.createObserver(viewModel, mutableLiveData, -1, apiRepository));
                mutableLiveData.observe(feedbackActivity, new MineUiObserver(feedbackActivity, 1));
                return;
            case 2:
                final HairstyleCollectionHistoryActivity historyActivity = (HairstyleCollectionHistoryActivity) this.owner;
                int initialIndex = HairstyleCollectionHistoryActivity.INITIAL_INDEX;
                RelativeLayout relativeLayout = ((ActivityHairstyleCollectionHistoryBinding) historyActivity.getBinding()).rlChose;
                // The rows of the filter list follow the order of this array.
                String[] filterNames = {"全部", "审核中", "被采纳", "已领奖", "未通过"};
                ArrayList arrayList = new ArrayList();
                ArrayAdapter arrayAdapter = new ArrayAdapter(historyActivity, R.layout.simple_list_item, o_2.X(filterNames));
                HistoryItemClickListener historyItemClickListener = new HistoryItemClickListener(historyActivity);
                int popupWidth = QMUIDisplayHelper.dp2px(historyActivity, 114);
                int listHeight = QMUIDisplayHelper.dp2px(historyActivity, 300);
                final com.qmuiteam.qmui.widget.QMUIWrapContentListView listView = new com.qmuiteam.qmui.widget.QMUIWrapContentListView(historyActivity, listHeight);
                listView.setAdapter(arrayAdapter);
                listView.setVerticalScrollBarEnabled(false);
                listView.setOnItemClickListener(historyItemClickListener);
                listView.setDivider(null);
                mb.d_2 popup = new mb.d_2(historyActivity, popupWidth);
                popup.E = listView;
                popup.k = 3;
                popup.z = 0;
                popup.m = true;
                popup.e = 0.6f;
                popup.y = QMUIDisplayHelper.dp2px(historyActivity, 5);
                String[] skinKeys = gb.g_2.h;
                Context applicationContext = historyActivity.getApplicationContext();
                Resources resources = applicationContext.getResources();
                String packageName = applicationContext.getPackageName();
                ArrayMap<String, gb.g_2> skinManagers = gb.g_2.i;
                // The "default" entry is created once and cached in the shared map, so later
                // popups reuse the same instance.
                gb.g_2 skinManager = skinManagers.get("default");
                if (skinManager == null) {
                    skinManager = new gb.g_2("default", resources, packageName);
                    skinManagers.put("default", skinManager);
                }
                popup.h = skinManager;
                popup.f = new HistoryDismissListener();
                // E was assigned just above, so this path never reaches the throw at the end.
                if (popup.E != null) {
                    mb.c_2.c_3 tips = new mb.c_2.c_3(popup, relativeLayout);
                    Rect rect = tips.c;
                    int width = popup.A;
                    boolean measureWidth = false;
                    // A positive width is exact (EXACTLY, 1073741824). -1 fills the anchor rect
                    // width. Any other value measures the list with the rect width as an upper
                    // bound (AT_MOST, Integer.MIN_VALUE).
                    if (width > 0) {
                        tips.d = width;
                        tips.k = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                    } else {
                        int availableWidth = rect.width() - 0;
                        if (width == -1) {
                            tips.d = availableWidth;
                            tips.k = View.MeasureSpec.makeMeasureSpec(availableWidth, 1073741824);
                        } else {
                            tips.k = View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE);
                            measureWidth = true;
                        }
                    }
                    // The same three-way rule applies to the height against the rect height.
                    int height = popup.B;
                    boolean measureHeight = false;
                    if (height > 0) {
                        tips.e = height;
                        tips.l = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
                    } else {
                        int availableHeight = rect.height() - 0;
                        if (height == -1) {
                            tips.e = availableHeight;
                            tips.l = View.MeasureSpec.makeMeasureSpec(availableHeight, 1073741824);
                        } else {
                            tips.l = View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE);
                            measureHeight = true;
                        }
                    }
                    // The list is measured once with both specs, and only the dimensions left open
                    // are taken from the result.
                    if (measureWidth || measureHeight) {
                        popup.E.measure(tips.k, tips.l);
                        if (measureWidth) {
                            tips.d = popup.E.getMeasuredWidth();
                        }
                        if (measureHeight) {
                            tips.e = popup.E.getMeasuredHeight();
                        }
                    }
                    popup.c(tips);
                    popup.b(tips);
                    final View contentView = popup.E;
                    mb.c_2.a_2 container = new mb.c_2.a_2(contentView.getContext());
                    // A view can have only one parent, so it is detached first; otherwise addView
                    // throws.
                    ViewGroup viewGroup = (ViewGroup) contentView.getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(contentView);
                    }
                    container.addView(contentView, new FrameLayout.LayoutParams(width, height));
                    gb.h_2 skinBuilder = gb.h_2.a();
                    // An explicit colour in o wins. Only when o is -1 is the theme attribute in q
                    // resolved, and only that case is recorded under "border" in the skin builder.
                    if (popup.o != -1) {
                        popup.p = popup.o;
                    } else {
                        int borderAttr = popup.q;
                        if (borderAttr != 0) {
                            popup.p = kb.c_2.a(borderAttr, historyActivity.getTheme());
                            skinBuilder.a.put("border", String.valueOf(borderAttr));
                        }
                    }
                    // The background follows the same precedence: v over the theme attribute in x.
                    if (popup.v != -1) {
                        popup.w = popup.v;
                    } else {
                        int backgroundAttr = popup.x;
                        if (backgroundAttr != 0) {
                            popup.w = kb.c_2.a(backgroundAttr, historyActivity.getTheme());
                            skinBuilder.a.put("background", String.valueOf(backgroundAttr));
                        }
                    }
                    // -1 means unset, so the border width and the radius fall back to the QMUI
                    // theme attributes.
                    if (popup.r == -1) {
                        popup.r = kb.c_2.c(historyActivity, R$attr.qmui_popup_border_width);
                    }
                    gb.f_2.a(container, skinBuilder);
                    skinBuilder.b();
                    container.setBackgroundColor(popup.w);
                    container.setBorderColor(popup.p);
                    container.setBorderWidth(popup.r);
                    container.setShowBorderOnlyBeforeL(false);
                    if (popup.n == -1) {
                        popup.n = kb.c_2.c(historyActivity, R$attr.qmui_popup_radius);
                    }
                    // m was set to true above, so the first branch runs on this path.
                    if (popup.m) {
                        container.b.n(popup.n, container.b.B, popup.s, popup.t);
                    } else {
                        container.setRadius(popup.n);
                    }
                    mb.c_2.b_2 rootLayout = new mb.c_2.b_2(popup, historyActivity, tips);
                    View oldContent = rootLayout.b;
                    if (oldContent != null) {
                        rootLayout.removeView(oldContent);
                    }
                    // The same single-parent rule applies to the container.
                    if (container.getParent() != null) {
                        ((ViewGroup) container.getParent()).removeView(container);
                    }
                    rootLayout.b = container;
                    rootLayout.addView(container);
                    PopupWindow popupWindow = popup.a;
                    popupWindow.setContentView(rootLayout);
                    // This is the anchor position relative to the popup width, e.g. 57 / 114 =
                    // 0.5. It picks the animation only when k is 0; here k is 3, so the centre
                    // animation is used.
                    float anchorRatio = ((tips.i - tips.f) * 1.0f) / tips.d;
                    int direction = tips.j;
                    boolean showUp = direction == 0;
                    int animStyle = popup.k;
                    if (animStyle != 0) {
                        if (animStyle == 1) {
                            popupWindow.setAnimationStyle(showUp ? R$style.QMUI_Animation_PopUpMenu_Left : R$style.QMUI_Animation_PopDownMenu_Left);
                        } else if (animStyle == 2) {
                            popupWindow.setAnimationStyle(showUp ? R$style.QMUI_Animation_PopUpMenu_Right : R$style.QMUI_Animation_PopDownMenu_Right);
                        } else if (animStyle == 3) {
                            popupWindow.setAnimationStyle(showUp ? R$style.QMUI_Animation_PopUpMenu_Center : R$style.QMUI_Animation_PopDownMenu_Center);
                        } else if (animStyle == 4) {
                            popupWindow.setAnimationStyle(0);
                        }
                    } else if (anchorRatio <= 0.25f) {
                        popupWindow.setAnimationStyle(showUp ? R$style.QMUI_Animation_PopUpMenu_Left : R$style.QMUI_Animation_PopDownMenu_Left);
                    } else if (anchorRatio > 0.25f && anchorRatio < 0.75f) {
                        popupWindow.setAnimationStyle(showUp ? R$style.QMUI_Animation_PopUpMenu_Center : R$style.QMUI_Animation_PopDownMenu_Center);
                    } else {
                        popupWindow.setAnimationStyle(showUp ? R$style.QMUI_Animation_PopUpMenu_Right : R$style.QMUI_Animation_PopDownMenu_Right);
                    }
                    // The window size adds m and n around the content width d, and o and p around
                    // the height e.
                    popupWindow.setWidth(tips.m + tips.d + tips.n);
                    popupWindow.setHeight(tips.o + tips.e + tips.p);
                    int offsetX = tips.f - tips.a[0];
                    int offsetY = tips.g - tips.a[1];
                    if (ViewCompat.isAttachedToWindow(relativeLayout)) {
                        if (popup.d != null) {
                            // The attach listener moves from the previous anchor to this one, so
                            // only the current anchor holds it. The anchor is referenced weakly so
                            // the popup does not keep it alive.
                            View.OnAttachStateChangeListener onAttachStateChangeListener = popup.j;
                            View previousAnchor = (View) popup.d.get();
                            if (previousAnchor != null) {
                                previousAnchor.removeOnAttachStateChangeListener(onAttachStateChangeListener);
                            }
                        }
                        relativeLayout.addOnAttachStateChangeListener(popup.j);
                        popup.d = new WeakReference(relativeLayout);
                        popupWindow.showAtLocation(relativeLayout, 0, offsetX, offsetY);
                        gb.g_2 popupSkinManager = popup.h;
                        if (popupSkinManager != null) {
                            ArrayList popupRefs = popupSkinManager.f;
                            boolean found = false;
                            // The loop walks backwards so that removing a cleared reference does
                            // not shift entries not yet visited. The popup window is added at most
                            // once.
                            for (int size = popupRefs.size() - 1; size >= 0; size--) {
                                Object obj = ((WeakReference) popupRefs.get(size)).get();
                                if (obj == popupWindow) {
                                    found = true;
                                    break;
                                } else if (obj == null) {
                                    popupRefs.remove(size);
                                }
                            }
                            if (!found) {
                                popupRefs.add(new WeakReference(popupWindow));
                            }
                            View popupContent = popupWindow.getContentView();
                            popupSkinManager.b(popupSkinManager.e, popupContent);
                            // Cleared references before the first live one are removed. i is added
                            // only when no live reference is left.
                            Iterator it = popup.h.g.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    if (((WeakReference) it.next()).get() != null) {
                                        break;
                                    }
                                    it.remove();
                                } else {
                                    popup.h.g.add(new WeakReference(popup.i));
                                    break;
                                }
                            }
                        }
                        // -1 disables dimming; on this path e is 0.6.
                        float dimAmount = popup.e;
                        if (dimAmount != -1.0f) {
                            View dimTarget = null;
                            try {
                                // From API 23 the content is wrapped by the popup's own views,
                                // with one more level when a background is set. The window root is
                                // therefore the parent or the grandparent. Lookup failures are
                                // ignored and dimming is skipped.
                                if (popupWindow.getBackground() == null) {
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        dimTarget = (View) popupWindow.getContentView().getParent();
                                    } else {
                                        dimTarget = popupWindow.getContentView();
                                    }
                                } else if (Build.VERSION.SDK_INT >= 23) {
                                    dimTarget = (View) popupWindow.getContentView().getParent().getParent();
                                } else {
                                    dimTarget = (View) popupWindow.getContentView().getParent();
                                }
                            } catch (Exception ignored) {
                            }
                            if (dimTarget != null) {
                                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) dimTarget.getLayoutParams();
                                // Flag 2 is FLAG_DIM_BEHIND; without it dimAmount has no effect.
                                layoutParams.flags |= 2;
                                layoutParams.dimAmount = dimAmount;
                                popup.b.updateViewLayout(dimTarget, layoutParams);
                            }
                        }
                    }
                    // This is assigned even when the check above fails and nothing is shown.
                    historyActivity.n = popup;
                    return;
                }
                throw new RuntimeException("you should call view() to set your content view");
            case 3:
                MineFragment mineFragment = (MineFragment) this.owner;
                int mineCode = MineFragment.defaultCode;
                mineFragment.navigateToLogin();
                return;
            case 4:
                PersonalHomePageActivity homePageActivity = (PersonalHomePageActivity) this.owner;
                int userType = PersonalHomePageActivity.OFFICIAL_USER_TYPE;
                homePageActivity.openActivity(PersonalDiskActivity.class);
                return;
            default:
                SignInActivity signInActivity = (SignInActivity) this.owner;
                int signInCount = SignInActivity.defaultCount;
                // Only the sign-in button sends the request; other views do nothing.
                if (Intrinsics.areEqual(view, ((ActivitySignInBinding) signInActivity.getBinding()).tvSignIn)) {
                    MineVM signInViewModel = signInActivity.getViewModel();
                    MutableLiveData mutableLiveData2 = new MutableLiveData();
                    signInViewModel.loading.setValue(Boolean.TRUE);
                    ApiRepository apiRepository2 = signInViewModel.repository;
                    ChatCallback.subscribe(((MetaHairApi) apiRepository2.api).signIn(), AppUtils2.createObserver(signInViewModel, mutableLiveData2, -1, apiRepository2));
                    mutableLiveData2.observe(signInActivity, new MultiActivityObserver(new SignInActivity$onCreate$1$1(signInActivity), 9));
                    return;
                }
                return;
        }
    }
}
