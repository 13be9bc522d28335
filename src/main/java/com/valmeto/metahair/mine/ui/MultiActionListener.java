package com.valmeto.metahair.mine.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;
import com.valmeto.metahair.databinding.ActivityEdittextInfoBinding;
import com.valmeto.metahair.util.KJUtilsKt;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.sysania.metastyle.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import listener.RefreshListener;

import refresh.RefreshView;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One class for three callbacks. The type matters only in onRefreshEvent, while b always casts to
 * EdittextInfoActivity and onChanged to SettingsActivity. The activity passed in must therefore
 * match the callback in use.
 */
public final class MultiActionListener implements com.kongzue.dialogx.interfaces.f_2, RefreshListener, Observer {
    public final int type;
    public final AppCompatActivity activity;

    public MultiActionListener(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override // com.kongzue.dialogx.interfaces.f_2
    public final boolean b(BottomMenu bottomMenu, int i) {
        EdittextInfoActivity editActivity = (EdittextInfoActivity) this.activity;
        int defaultCode = EdittextInfoActivity.DEFAULT_CODE;
        // Index 0 opens the camera, 1 requests media permission, and 2 dismisses the menu and
        // clears tvSex. Any other index does nothing.
        if (i != 0) {
            if (i == 1) {
                KJUtilsKt.requestMediaPermissions(editActivity, false, new EdittextInfoActivity$showChoseHead$1$2(editActivity));
            } else if (i == 2) {
                if (bottomMenu != null) {
                    bottomMenu.u();
                }
                ((ActivityEdittextInfoBinding) editActivity.getBinding()).tvSex.setText("");
            }
        } else if (PermissionUtils.isGranted("CAMERA")) {
            ActivityResultLauncher<Unit> launcher = editActivity.activityResultCamera;
            // activityResultCamera must be set before the menu is used, otherwise this throws
            // UninitializedPropertyAccessException.
            if (launcher != null) {
                launcher.launch(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activityResultCamera");
                throw null;
            }
        } else {
            String string = editActivity.getString(R.string.dialog_title_camera_permission);
            String string2 = editActivity.getString(R.string.dialog_content_camera_permission);
            // No deny-button text is passed here, unlike the take-photo fragment.
            KJUtilsKt.showConfirmDialog(editActivity, string, string2, null, new EdittextInfoActivity$showChoseHead$1$1(editActivity), 24);
        }
        return false;
    }

    @Override // listener.RefreshListener
    public final void onRefreshEvent(RefreshView refreshView) {
        // Type 1 loads more collections; every other type loads more messages.
        switch (this.type) {
            case 1:
                MyCollectionActivity collectionActivity = (MyCollectionActivity) this.activity;
                int collectionCode = MyCollectionActivity.DEFAULT_CODE;
                // The page is advanced before loading, so the following page is requested.
                collectionActivity.page++;
                collectionActivity.initData();
                return;
            default:
                MyMessageActivity messageActivity = (MyMessageActivity) this.activity;
                int messageCode = MyMessageActivity.DEFAULT_CODE;
                messageActivity.page++;
                messageActivity.requestMessageList();
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        SettingsActivity settingsActivity = (SettingsActivity) this.activity;
        // The observed value is ignored. Any change opens the binding screen with type "2" and the
        // current bindData.
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/minefragment/BIndVerificationCodeActivity").withString("type", "2").withString("data", settingsActivity.bindData)
                .navigation();
    }
}
