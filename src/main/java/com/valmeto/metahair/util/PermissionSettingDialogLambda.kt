/*
 * A no-argument function object that either opens the app's permission settings or starts a
 * runtime permission request. With an empty permissionList it launches the settings intent.
 * Otherwise it attaches a retained RequestFragment that carries the list, requests the permissions
 * itself and reports to a callback built from permissions, the interceptor and the activity.
 */
package com.valmeto.metahair.util

import android.app.Activity
import android.os.Bundle
import cb.getPermissionSettingIntent
import r6.DataBindingComponent
import r6.RequestFragment
import r6.SettingsLauncher
import app.image.PermissionRequestCallback

class PermissionSettingDialogLambda constructor(
    private val activity: Activity,
    private val helper: DataBindingComponent,
    private val listener: PermissionInterceptor,
    private val permissionList: ArrayList<String>,
    private val permissions: List<String>
) : () -> Any {
    override fun invoke(): Any {

        val callback = PermissionRequestCallback(helper, permissions, listener, activity)

        if (permissionList.isEmpty()) {
            SettingsLauncher.launch(
                SettingsLauncher.Target(activity),
                getPermissionSettingIntent(activity)
            )
            return Unit
        }

        val array: ArrayList<String> = permissionList
        // Inside apply, listener resolves to the fragment's own property, not to this class's
        // interceptor.
        RequestFragment().apply {

            arguments = Bundle().apply { putStringArrayList("request_permissions", array) }
            retainInstance = true
            autoRequest = true
            listener = callback
            // The fragment's toString value serves as its tag, and the state-loss commit lets the
            // add go through even after state is saved.
            this@PermissionSettingDialogLambda.activity.fragmentManager.beginTransaction()
                .add(this, this.toString())
                .commitAllowingStateLoss()

        }

        return Unit
    }
}
