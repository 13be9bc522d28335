/*
 * Routes callbacks from three screens of the mine section. Bottom-menu clicks on the edit-info
 * screen go by index to the camera, to a media-permission request, or to clearing the sex field.
 * Load-more on paged lists steps a page counter and refetches. A LiveData change on settings
 * navigates through ARouter to a binding screen.
 */
package com.valmeto.metahair.mine.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;
import com.valmeto.metahair.databinding.ActivityEdittextInfoBinding;
import com.valmeto.metahair.util.KJUtilsKt;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sysania.metastyle.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One class for three callbacks. The type matters only in onLoadMore, while onClick always casts to
 * EdittextInfoActivity and onChanged to SettingsActivity. The activity passed in must therefore
 * match the callback in use.
 */
public final class MultiActionListener implements OnMenuItemClickListener<BottomMenu>, OnLoadMoreListener, Observer {
    /**
     * In onLoadMore a type of 1 means the collection list. Any other value, 0 included, means the
     * message list.
     */
    public final int type;
    public final AppCompatActivity activity;

    public MultiActionListener(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override // com.kongzue.dialogx.interfaces.OnMenuItemClickListener
    public final boolean onClick(BottomMenu bottomMenu, CharSequence text, int i) {
        EdittextInfoActivity editActivity = (EdittextInfoActivity) this.activity;
        // Index 1 goes through requestMediaPermissions, and ChoseHeadGalleryAction carries on once
        // access is settled.
        if (i != 0) {
            if (i == 1) {
                KJUtilsKt.requestMediaPermissions(editActivity, false, new ChoseHeadGalleryAction(editActivity));
            } else if (i == 2) {
                // Only index 2 dismisses the menu explicitly, and it copes with a null menu. It
                // then clears the sex text view.
                if (bottomMenu != null) {
                    bottomMenu.dismiss();
                }
                ((ActivityEdittextInfoBinding) editActivity.getBinding()).tvSex.setText("");
            }
        } else if (PermissionUtils.isGranted("CAMERA")) {
            // activityResultCamera is a late-initialised property. If it was never assigned, an
            // uninitialised-property exception is thrown instead of launching the camera.
            ActivityResultLauncher<Unit> launcher = editActivity.activityResultCamera;
            if (launcher != null) {
                launcher.launch(Unit.INSTANCE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activityResultCamera");
                throw null;
            }
        } else {
            String string = editActivity.getString(R.string.dialog_title_camera_permission);
            String string2 = editActivity.getString(R.string.dialog_content_camera_permission);
            // The default button texts are used here, unlike the take-photo fragment.
            KJUtilsKt.showConfirmDialog(editActivity, string, string2, editActivity.getString(R.string.btn_cancel), editActivity.getString(R.string.btn_ok), new ChoseHeadCameraAction(editActivity));
        }
        return false;
    }

    @Override // OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        switch (this.type) {
            case 1:
                MyCollectionActivity collectionActivity = (MyCollectionActivity) this.activity;
                // page is raised before the fetch so that initData asks for the next page, for
                // example page 2 after page 1. A failed fetch leaves the counter already advanced.
                collectionActivity.page++;
                collectionActivity.initData();
                return;
            default:
                MyMessageActivity messageActivity = (MyMessageActivity) this.activity;
                // Same step-then-fetch order as the collection case, using requestMessageList.
                messageActivity.page++;
                messageActivity.requestMessageList();
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        SettingsActivity settingsActivity = (SettingsActivity) this.activity;
        // The observed value is ignored. Any change opens the binding screen with type "2" and the
        // current phone.
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/minefragment/BIndVerificationCodeActivity").withString("type", "2").withString("data", settingsActivity.getPhone())
                .navigation();
    }
}
