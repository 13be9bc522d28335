/*
 * Handles the album choice on the photo-source fragment. It closes the fragment, then opens the
 * photo picker at once if storage access is already granted. Otherwise it shows a confirm dialog,
 * and confirming requests storage permission.
 */
package com.valmeto.metahair.login.ui;

import androidx.fragment.app.FragmentActivity;

import app.elrovan.DismissCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.valmeto.metahair.util.AlbumPermissionCallback;
import com.valmeto.metahair.util.KJUtilsKt;
import com.sysania.metastyle.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GalleryClick implements DismissCallback {
    /**
     * The fragment supplies the host activity for the picker, the dialog strings and the
     * permission callback.
     */
    public final SelectPhotoFragment fragment;

    public GalleryClick(SelectPhotoFragment selectPhotoFragment) {
        this.fragment = selectPhotoFragment;
    }

    @Override // app.elrovan.DismissCallback
    public final void onDismiss() {
        SelectPhotoFragment fragment = this.fragment;
        // dismiss is called before either branch, so the picker and the dialog are both started
        // after the fragment is told to close.
        fragment.dismiss();
        if (PermissionUtils.isGranted("STORAGE")) {
            KJUtilsKt.selectPhoto(fragment.getHostActivity(), false);
            return;
        }
        FragmentActivity activity = fragment.getHostActivity();
        String string = fragment.getHostActivity().getString(R.string.dialog_title_album_permission);
        String string2 = fragment.getHostActivity().getString(R.string.dialog_content_album_permission);
        // Only title, content and a cancel label from btn_dont_allow are passed. The dialog's
        // other button text comes from this showConfirmDialog overload.
        String string3 = fragment.getHostActivity().getString(R.string.btn_dont_allow);
        // On confirm the album permission is asked for; AlbumPermissionCallback opens the picker once it is granted.
        Function0<Unit> permissionCallback = () -> {
            PermissionUtils.permission("STORAGE").callback(new AlbumPermissionCallback(fragment.getHostActivity())).request();
            return Unit.INSTANCE;
        };
        KJUtilsKt.showConfirmDialog(activity, string, string2, string3, permissionCallback);
    }
}
