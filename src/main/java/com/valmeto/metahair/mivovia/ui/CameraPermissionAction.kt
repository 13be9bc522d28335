/*
 * Requests camera permission, passing LaunchCameraAction as the callback; PhotoChoiceAction uses
 * this as the confirm action of its permission dialog.
 */
package com.valmeto.metahair.mivovia.ui

import androidx.appcompat.app.AppCompatActivity
import com.valmeto.metahair.util.requestCameraPermission

class CameraPermissionAction(private val activity: AppCompatActivity) : () -> Unit {
    override operator fun invoke() {
        activity.requestCameraPermission(LaunchCameraAction)
    }
}
