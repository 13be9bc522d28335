/*
 * Stateless callback that starts the camera screen through SelectPhotoHelper.launchCamera, which
 * also marks a camera launch as pending.
 */
package com.valmeto.metahair.mivovia.ui

object LaunchCameraAction : () -> Unit {
    override fun invoke() = SelectPhotoHelper.launchCamera()
}
