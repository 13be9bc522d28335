/*
 * One click handler serves two unrelated targets, and the int type fixed at construction picks
 * which. Type 0 treats target as an EnergyDeficitDialog and routes clicks on its close, sign-in
 * and invite views. Any other type treats target as an XXSketchActivity and either starts photo
 * capture or asks for camera permission. The target is cast on every click, so a type paired with
 * the wrong kind of target throws ClassCastException only when the view is clicked.
 */
package com.valmeto.metahair.newhome.ui;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.valmeto.metahair.databinding.DialogEnergyDeficitBinding;
import com.valmeto.metahair.mine.ui.InviteFriendsActivity;
import com.valmeto.metahair.mine.ui.SignInActivity;
import com.valmeto.metahair.util.HintDialogsKt;
import com.valmeto.metahair.util.KJUtilsKt;
import com.sysania.metastyle.R;

import app.facebeauty.EnergyDeficitDialog;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the dialog branch. Every other value, such as 1 or -1, falls to the
     * sketch-activity branch.
     */
    public final int type;
    /**
     * Held untyped and cast in onClick according to type, so the caller must pair them correctly.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EnergyDeficitDialog energyDeficitDialog = (EnergyDeficitDialog) this.target;
                int i = EnergyDeficitDialog.DEFAULT_VALUE;
                androidx.viewbinding.ViewBinding viewBinding = energyDeficitDialog.binding;
                // The clicked view is checked against the close, sign-in and invite views in that
                // order. A view matching none of them falls through to the final return and the
                // click has no effect.
                if (Objects.equals(view, ((DialogEnergyDeficitBinding) viewBinding).ivClose)) {
                    // Only the close view dismisses the dialog. The sign-in and invite branches
                    // start an activity and leave the dialog showing.
                    energyDeficitDialog.dismissAllowingStateLoss();
                    return;
                }
                androidx.viewbinding.ViewBinding viewBinding2 = energyDeficitDialog.binding;
                if (Objects.equals(view, ((DialogEnergyDeficitBinding) viewBinding2).tvSignIn)) {
                    energyDeficitDialog.startActivity(new Intent(energyDeficitDialog.getContext(), SignInActivity.class));
                    return;
                }
                androidx.viewbinding.ViewBinding viewBinding3 = energyDeficitDialog.binding;
                if (Objects.equals(view, ((DialogEnergyDeficitBinding) viewBinding3).tvInviteFriends)) {
                    energyDeficitDialog.startActivity(new Intent(energyDeficitDialog.getContext(), InviteFriendsActivity.class));
                    return;
                }
                return;
            // Reached for any type other than 0.
            default:
                XXSketchActivity sketchActivity = (XXSketchActivity) this.target;
                // With camera permission the photo capture opens at once. Otherwise a confirm
                // dialog explains the need, and its confirm action is handled by
                // CameraPermissionRequest.
                if (PermissionUtils.isGranted("CAMERA")) {
                    sketchActivity.openTakePhoto();
                    return;
                }
                String title = sketchActivity.getString(R.string.dialog_title_camera_permission);
                String content = sketchActivity.getString(R.string.dialog_content_camera_permission);
                String negativeText = sketchActivity.getString(R.string.btn_dont_allow);
                // The dialog uses the library's defaults for everything not passed here, so only
                // the title, content and negative label come from the activity's strings.
                HintDialogsKt.showConfirmDialogWithDefaults(sketchActivity, title, content, negativeText, new CameraPermissionRequest(sketchActivity));
                return;
        }
    }
}
