/*
 * Passes a permission page result on to the listener. When permissions are granted, the whole list
 * goes to onGranted together with true. When they are denied, each permission is rechecked against
 * the activity, and the settings dialog is shown.
 */
package app.image

import android.app.Activity
import com.valmeto.metahair.util.PermissionInterceptor
import permission.OnPermissionCallback
import permission.OnPermissionPageCallback
import permission.PermissionApi

class PermissionRequestCallback(
    private val listener: OnPermissionCallback?,
    private val permissions: List<String>,
    private val helper: PermissionInterceptor,
    private val activity: Activity
) : OnPermissionPageCallback {

    override fun onGranted() {
        listener?.onGranted(permissions, true)
    }

    override fun onDenied() {
        // The dialog gets the full list plus the subset PermissionApi.a rejects.
        val deniedPermissions = permissions.filterNot { PermissionApi.isGranted(activity, it) }
        helper.showPermissionSettingDialog(activity, permissions, deniedPermissions, listener)
    }
}
