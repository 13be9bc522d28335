/*
 * Handles the result of an album permission request. On a grant it opens the single-image picker
 * through selectPhoto. If any permission is denied permanently, it shows a dialog whose confirm
 * button opens the app's system settings page.
 */
package com.valmeto.metahair.util

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.sysania.metastyle.R

class AlbumPermissionCallback(private val activity: FragmentActivity): PermissionUtils.FullCallback {

    /**
     * Always false, so selectPhoto never asks pickImage for the compression engine.
     */
    private val compress: Boolean = false

    override fun onGranted(granted: MutableList<String>) {
        selectPhoto(activity, compress)
    }

    override fun onDenied(
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        // A denial that is not permanent returns without showing any dialog.
        if (deniedForever.isNotEmpty()) {
            showConfirmDialog(
                activity,
                activity.getString(R.string.dialog_title_album_permission),
                activity.getString(R.string.dialog_content_album_permission),
                activity.getString(R.string.btn_dont_allow),
                activity.getString(R.string.btn_to_setting)
            ) {
                PermissionUtils.launchAppDetailsSettings()
            }
        }
    }
}
