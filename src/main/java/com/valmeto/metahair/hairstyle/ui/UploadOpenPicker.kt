/*
 * Callback that clears App.DEBUG_FLAG, then shows SelectPhotoFragment over the fragment's host
 * activity.
 */
package com.valmeto.metahair.hairstyle.ui

import com.valmeto.metahair.App
import com.valmeto.metahair.login.ui.SelectPhotoFragment

internal class UploadOpenPicker(
    val fragment: FemaleFragment
) : () -> Unit {
    override operator fun invoke() {
        App.DEBUG_FLAG = false
        SelectPhotoFragment().showNow(fragment.hostActivity.supportFragmentManager, "SelectPhotoFragment")
    }
}
