/*
 * Handles clicks for back navigation, a recommendation popup, a style popup and an app update
 * dialog, choosing by kind and casting target to the matching type. The update path is the
 * longest: it swaps the dialog's image for a progress bar, works out a download folder under the
 * app's external files directory and enqueues an OkHttp request whose ApkDownloadCallback is given
 * a listener built around the dialog. Kinds 0 to 2 have their own cases and every other value is
 * treated as the update dialog.
 */
package app.bridge;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.k_2;

import com.braverex.tools.event.EventMessage;

import com.braverex.mvvm.BaseActivity;
import com.valmeto.metahair.bean.UpdateBean;
import com.valmeto.metahair.databinding.DialogUpdateBinding;
import com.valmeto.metahair.databinding.PopupHairRecommendBinding;
import com.valmeto.metahair.hairstyle.ui.HairRecommendPopup;
import com.valmeto.metahair.hairstyle.ui.HairStylePopup;
import com.valmeto.metahair.update.ApkDownloadCallback;
import com.valmeto.metahair.update.InstallApkUtils;
import com.valmeto.metahair.update.UpdateDialogFragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

import org.greenrobot.eventbus.EventBus;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Case selector; any value other than 0, 1 or 2 expects target to be an UpdateDialogFragment.
     */
    public final int kind;
	/**
	 * Object the chosen case acts on; a type that does not match the case throws
	 * ClassCastException when clicked.
	 */
	public final Object target;

	public SwitchClickListener(int i, Object obj) {
        super();
		kind = i;
		target = obj;
	}

	@Override
	public final void onClick(View v) {
        int k = kind;
        Object t = target;
        switch (k) {
            case 0 -> {
                BaseActivity activity = (BaseActivity) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
            case 1 -> {
                HairRecommendPopup popup = (HairRecommendPopup) t;
                Intrinsics.checkNotNullParameter(popup, "this$0");
                HairRecommendPopup.RecommendListener listener = popup.listener;
                if (listener != null) {
                    // Option 0 is reported with its label; the same pair goes into the event
                    // bundle below, so the listener and EventBus subscribers see the same choice.
                    listener.onSelected(0, "智能推荐");
                }

                Bundle bundle = new Bundle();
                bundle.putString("name", "智能推荐");
                bundle.putInt("type", 0);
                EventMessage eventMessage = new EventMessage("hair_length", bundle);
                EventBus.getDefault().post(eventMessage);

                PopupHairRecommendBinding popupHairRecommendBinding = popup.binding;
                if (popupHairRecommendBinding != null) {
                    Context context = popup.context;
                    if (context != null) {
                        // Requires the popup's binding and context to be set; if either is missing
                        // the click throws instead of updating.
                        popup.updateSelection(0, popupHairRecommendBinding, context);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2 -> {
                HairStylePopup hairStylePopup = (HairStylePopup) t;
                Intrinsics.checkNotNullParameter(hairStylePopup, "this$0");
                hairStylePopup.dismiss();
            }
            default -> {
                UpdateDialogFragment dialogFragment = (UpdateDialogFragment) t;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");

                DialogUpdateBinding dialogUpdateBinding = dialogFragment.binding;
                if (dialogUpdateBinding != null) {
                    // Each read of binding is checked on its own; if the dialog's binding is unset
                    // at any of the three points the click throws.
                    View imageView = dialogUpdateBinding.ivUpdate;

                    Intrinsics.checkNotNullExpressionValue(imageView, "ivUpdate");
                    imageView.setVisibility(View.GONE);

                    DialogUpdateBinding dialogUpdateBinding2 = dialogFragment.binding;
                    if (dialogUpdateBinding2 != null) {
                        View progressBar = dialogUpdateBinding2.pbProgress;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "pbProgress");
                        progressBar.setVisibility(View.VISIBLE);

                        // With no update bean or no package URL nothing more happens: the progress
                        // bar stays shown and no download starts.
                        UpdateBean updateBean = dialogFragment.updateBean;
                        if (updateBean != null) {
                            String installPackageUrl = updateBean.getInstallPackageUrl();
                            if (installPackageUrl != null) {
                                InstallApkUtils value = InstallApkUtils.Companion.getInstance();

                                DialogUpdateBinding dialogUpdateBinding3 = dialogFragment.binding;
                                if (dialogUpdateBinding3 != null) {
                                    File externalFilesDir = dialogUpdateBinding3.ivUpdate.getContext().getExternalFilesDir(null);
                                    // k_2.e receives the external files path, or null when
                                    // getExternalFilesDir returns null because shared storage is
                                    // unavailable, together with "/apk/".
                                    String fileDir = k_2.e(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "/apk/");

                                    // The listener is built around this dialog and handed to the
                                    // download callback below.
                                    UpdateDialogFragment.UpdateDialogListener updateDialogListener = new UpdateDialogFragment.UpdateDialogListener(dialogFragment);

                                    value.getClass();
                                    Intrinsics.checkNotNullParameter(fileDir, "fileDir");

                                    Request.Builder builder = new Request.Builder();
                                    builder.url(installPackageUrl);
                                    Request request = builder.build();
                                    OkHttpClient okHttpClient = value.httpClient;
                                    if (okHttpClient != null) {
                                        // enqueue runs the GET on OkHttp's dispatcher threads and
                                        // returns at once; the callback gets the listener, the
                                        // target folder and the utility instance. If httpClient is
                                        // null no request is made.
                                        new RealCall(okHttpClient, request, false).enqueue(new ApkDownloadCallback(updateDialogListener, fileDir, value));
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
	}
}
