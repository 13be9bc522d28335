/*
 * Dispatches view clicks for several screens and widgets: kind picks a switch case and target is
 * cast to the type that case expects, so a kind paired with the wrong target type fails with
 * ClassCastException on the click. The cases go back, step an image pager, start video generation,
 * open the hair store after a debounce, pick a recommendation, end the process, show a report
 * dialog, preview compare images, close or finish an activity, close an update dialog, or select
 * the first value of a selector. The local flag starts false on each click and is set only by the
 * debounce and update-type checks.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.braverex.tools.event.EventMessage;
import app.image.ImagePreviewLauncher;
import debounce.ClickDebounce;

import com.braverex.mvvm.BaseActivity;
import com.valmeto.metahair.aicreation.ui.CreationResultDetailsActivity;
import com.valmeto.metahair.mivovia.ui.AICreateVideoActivity;
import com.valmeto.metahair.bean.UpdateBean;
import com.valmeto.metahair.databinding.ActivityCreationResultDetailsBinding;
import com.valmeto.metahair.databinding.ActivityDesignResultCompareBinding;
import com.valmeto.metahair.databinding.PopupHairRecommendBinding;
import com.valmeto.metahair.hairstyle.ui.FemaleFragment;
import com.valmeto.metahair.hairstyle.ui.HairRecommendPopup;
import com.valmeto.metahair.hairstyle.ui.HairStoreActivity;
import com.valmeto.metahair.ralmetia.ui.RalmeTiaDetailActivity;
import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity;
import com.valmeto.metahair.newhome.ui.ReportDialogFragment;
import com.valmeto.metahair.newhome.ui.ResultCompareActivity;
import com.valmeto.metahair.newhome.ui.UnderDesignActivity;
import com.valmeto.metahair.update.UpdateDialogFragment;
import com.valmeto.metahair.widght.FemaleMaleLayout;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class NavigationClickListener implements View.OnClickListener {
	/**
	 * Selects the case in onClick; 0 to 11 have their own case and any other value takes the
	 * default selector case.
	 */
	public final int kind;
	/**
	 * Receiver for the chosen case; its runtime type must match what that case casts to.
	 */
	public final Object target;

	public NavigationClickListener(int i, Object obj) {
        super();
		kind = i;
		target = obj;
	}

	@Override
	public final void onClick(View v) {
        boolean flag = false;
        int k = kind;
        Object t = target;
        switch (k) {
            case 0 -> {
                Function0 onClick = (Function0) t;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
            }
            case 1 -> {
                BaseActivity activity = (BaseActivity) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
            case 2 -> {
                CreationResultDetailsActivity creationResultDetailsActivity = (CreationResultDetailsActivity) t;
                Intrinsics.checkNotNullParameter(creationResultDetailsActivity, "this$0");
                // the activity's page callback keeps its current index
                int newPosition = ((ActivityCreationResultDetailsBinding) creationResultDetailsActivity.getBinding()).vpImage.getCurrentItem() - 1;
                ((ActivityCreationResultDetailsBinding) creationResultDetailsActivity.getBinding()).vpImage.setCurrentItem(newPosition);
            }
            case 3 -> {
                ((AICreateVideoActivity) t).generateVideo();
            }
            case 4 -> {
                FemaleFragment femaleFragment = (FemaleFragment) t;
                Intrinsics.checkNotNullParameter(femaleFragment, "this$0");
                // Ignore repeated clicks within one second
                long currentTimeMillis = System.currentTimeMillis();
                // The window lives in the static ClickDebounce.lastClickTime, so every click that
                // uses it shares one timer. Example: last accepted click at 5000 ms, a click at
                // 5800 gives 800, not above 1000, so it is ignored and the time stays 5000; a
                // click at 6100 gives 1100, is accepted and recorded.
                if (currentTimeMillis - ClickDebounce.lastClickTime > 1000) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                } else {
                    flag = true;
                }
                if (!flag) {
                    // Auto-scroll is stopped before navigating away.
                    femaleFragment.stopAutoScroll();
                    femaleFragment.navigateTo(HairStoreActivity.class);
                }
            }
            case 5 -> {
                HairRecommendPopup popup = (HairRecommendPopup) t;
                Intrinsics.checkNotNullParameter(popup, "this$0");
                // The listener is optional; the event bus post and the selection update still
                // happen without it.
                HairRecommendPopup.RecommendListener listener = popup.listener;
                if (listener != null) {
                    listener.onSelected(1, "使用次数");
                }

                Bundle bundle = new Bundle();
                bundle.putString("name", "使用次数");
                bundle.putInt("type", 1);
                // Broadcast on the default EventBus under the "hair_length" key with the label and
                // type 1, so subscribers besides the listener also learn of the pick.
                EventMessage eventMessage = new EventMessage("hair_length", bundle);
                EventBus.getDefault().post(eventMessage);

                PopupHairRecommendBinding popupHairRecommendBinding = popup.binding;
                if (popupHairRecommendBinding != null) {
                    Context context = popup.context;
                    if (context != null) {
                        // binding and context act as Kotlin lateinit properties here: if either
                        // was never set, the click throws instead of updating the highlighted
                        // option.
                        popup.updateSelection(1, popupHairRecommendBinding, context);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 6 -> {
                AppCompatDialog protocolDialog = (androidx.appcompat.app.AlertDialog) t;
                Intrinsics.checkNotNullParameter(protocolDialog, "$protocolDialog");
                protocolDialog.dismiss();
                // The process ends here once the dialog is dismissed; the throw below runs only if
                // System.exit returns.
                System.exit(android.os.Process.myPid());
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 7 -> {
                RalmeTiaDetailActivity ralmeTiaDetailActivity = (RalmeTiaDetailActivity) t;
                Intrinsics.checkNotNullParameter(ralmeTiaDetailActivity, "this$0");
                ReportDialogFragment.Companion companion = ReportDialogFragment.Companion;
                String pictureContent = ralmeTiaDetailActivity.imageUrl;

                FragmentManager supportFragmentManager = ralmeTiaDetailActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                companion.getClass();
                // Opens the report dialog for the activity's current image URL with type 5 on the
                // activity's own fragment manager.
                ReportDialogFragment.Companion.show(pictureContent, 5, supportFragmentManager);
            }
            case 8 -> {
                // Click handling is delegated to the activity together with the clicked view.
                NewDesignCompletedActivity.handleClick((NewDesignCompletedActivity) t, v);
            }
            case 9 -> {
                ResultCompareActivity resultCompareActivity = (ResultCompareActivity) t;
                Intrinsics.checkNotNullParameter(resultCompareActivity, "this$0");
                // the screen's two images are its extras
                Bundle extras = resultCompareActivity.getIntent().getExtras();
                // The clicked view decides which extra is previewed: ivOriginal uses the
                // compare-master URL and ivResult the compare-result URL; any other view, absent
                // extras or a missing key do nothing.
                if (Intrinsics.areEqual(v, ((ActivityDesignResultCompareBinding) resultCompareActivity.getBinding()).ivOriginal)) {
                    String str = extras != null ? extras.getString("BUNDLE_COMPARE_MASTER") : null;
                    if (str != null) {
                        ImagePreviewLauncher.openImagePreview(resultCompareActivity, str);
                    }
                } else if (Intrinsics.areEqual(v, ((ActivityDesignResultCompareBinding) resultCompareActivity.getBinding()).ivResult)) {
                    String str2 = extras != null ? extras.getString("BUNDLE_COMPARE_RESULT") : null;
                    if (str2 != null) {
                        ImagePreviewLauncher.openImagePreview(resultCompareActivity, str2);
                    }
                }
            }
            case 10 -> {
                UnderDesignActivity underDesignActivity = (UnderDesignActivity) t;
                Intrinsics.checkNotNullParameter(underDesignActivity, "this$0");
                underDesignActivity.finish();
            }
            case 11 -> {
                UpdateDialogFragment dialogFragment = (UpdateDialogFragment) t;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");

                UpdateBean updateBean = dialogFragment.updateBean;
                // Update type 2 also finishes the host activity, if still attached, before the
                // dialog is dismissed; for any other type or a null bean only the dialog closes.
                if (updateBean != null && updateBean.getUpdateType() == 2) {
                    flag = true;
                }
                if (flag) {
                    Activity activity = dialogFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved.
                dialogFragment.dismissAllowingStateLoss();
            }
            default -> {
                FemaleMaleLayout femaleMaleLayout = (FemaleMaleLayout) t;
                Intrinsics.checkNotNullParameter(femaleMaleLayout, "this$0");
                // The listener is told value 0 before the layout updates its own selection; a null
                // listener skips only the notification.
                FemaleMaleLayout.OnValueChangeListener valueChangeListener = femaleMaleLayout.listener;
                if (valueChangeListener != null) {
                    valueChangeListener.onValueChange(0);
                }
                femaleMaleLayout.updateSelection(0);
            }
        }
	}
}
