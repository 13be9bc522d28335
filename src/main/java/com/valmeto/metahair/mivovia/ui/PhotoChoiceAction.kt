/*
 * Handles the choice made in the upload dialog that SelectPhotoHelper shows: 1 opens the camera, 2
 * opens the album, and any other value does nothing. It works on SelectPhotoHelper.activity, so
 * showPhotoDialog must have set that first.
 */
package com.valmeto.metahair.mivovia.ui

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.valmeto.metahair.util.requestMediaPermissions
import com.valmeto.metahair.util.showConfirmDialog
import com.sysania.metastyle.R

object PhotoChoiceAction : (Int) -> Unit {

    override fun invoke(p1: Int) {
        val activity = SelectPhotoHelper.activity
        when (p1) {
            1 -> {
                // Registered before the camera path so that the pending flag set by launchCamera
                // is cleared when this activity resumes.
                activity.lifecycle.addObserver(SelectPhotoHelper.observer)
                if (PermissionUtils.isGranted("CAMERA")) {
                    SelectPhotoHelper.launchCamera()
                } else {
                    showConfirmDialog(
                        activity,
                        StringUtils.getString(R.string.dialog_title_camera_permission),
                        StringUtils.getString(R.string.dialog_content_camera_permission),
                        StringUtils.getString(R.string.btn_dont_allow),
                        onConfirm = CameraPermissionAction(activity)
                    )
                }
            }
            2 -> activity.requestMediaPermissions(false, PickAlbumAction(activity))
        }
    }
}
