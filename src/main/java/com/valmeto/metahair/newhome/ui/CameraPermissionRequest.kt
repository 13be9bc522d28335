/*
 * Requests camera permission on XXSketchActivity and passes openTakePhoto as the callback to run
 * afterwards.
 */
package com.valmeto.metahair.newhome.ui

import com.valmeto.metahair.util.requestCameraPermission

// 相机权限回调
class CameraPermissionRequest(private val activity: XXSketchActivity) : () -> Unit {
    override fun invoke() {
        activity.requestCameraPermission {
            activity.openTakePhoto()
        }
    }
}
