/*
 * Starts the camera flow by asking the activity for camera permission.
 */
package com.valmeto.metahair.mine.ui

class ChoseHeadCameraAction(private val activity: EdittextInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.requestCameraPermission()
    }
}
