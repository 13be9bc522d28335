/*
 * Handles the camera choice on the photo-source fragment. It closes the fragment, then routes
 * straight to the take-photo screen if camera access is granted. Otherwise it shows a confirm
 * dialog whose confirm action asks for the camera permission first.
 */
package com.valmeto.metahair.login.ui;

import androidx.fragment.app.FragmentActivity;

import app.elrovan.DismissCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.valmeto.metahair.util.KJUtilsKt;
import com.sysania.metastyle.R;

import com.valmeto.metahair.router.RouterUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TakePhotoClick implements DismissCallback {
    public final SelectPhotoFragment fragment;

    public TakePhotoClick(SelectPhotoFragment selectPhotoFragment) {
        this.fragment = selectPhotoFragment;
    }

    @Override // app.elrovan.DismissCallback
    public final void onDismiss() {
        SelectPhotoFragment fragment = this.fragment;
        fragment.dismiss();
        if (PermissionUtils.isGranted("CAMERA")) {
            // Route path of the take-photo screen. The same path is used again after a late grant,
            // so both branches reach the same screen.
            RouterUtilsKt.openActivity("/android/takePhoto");
            return;
        }
        FragmentActivity activity = fragment.getHostActivity();
        String string = fragment.getHostActivity().getString(R.string.dialog_title_camera_permission);
        String string2 = fragment.getHostActivity().getString(R.string.dialog_content_camera_permission);
        // The cancel label is btn_dont_allow, matching the gallery handler, and no confirm label
        // is passed.
        String string3 = fragment.getHostActivity().getString(R.string.btn_dont_allow);
        // On confirm the camera permission is asked for; once it is granted the camera screen opens.
        Function0<Unit> permissionCallback = () -> {
            // requestCameraPermission gets the host activity again at confirm time rather than the
            // one captured earlier.
            KJUtilsKt.requestCameraPermission(fragment.getHostActivity(), () -> {
                RouterUtilsKt.openActivity("/android/takePhoto");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        KJUtilsKt.showConfirmDialog(activity, string, string2, string3, permissionCallback);
    }
}
