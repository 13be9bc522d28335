package app.image

import android.app.Activity
import com.valmeto.metahair.util.PermissionInterceptor
import permission.OnPermissionCallback as f_2
import permission.OnPermissionPageCallback as g_2
import permission.PermissionApi as i_2

class PermissionRequestCallback(
    private val listener: f_2?,
    private val permissions: List<String>,
    private val helper: PermissionInterceptor,
    private val activity: Activity
) : g_2 {

    override fun onGranted() {
        // With a null listener the grant goes unreported.
        listener?.onGranted(permissions, true)
    }

    override fun onDenied() {
        // The dialog gets the full list plus the subset i_2.a rejects.
        val deniedPermissions = permissions.filterNot { i_2.isGranted(activity, it) }
        helper.showPermissionSettingDialog(activity, permissions, deniedPermissions, listener)
    }
}
