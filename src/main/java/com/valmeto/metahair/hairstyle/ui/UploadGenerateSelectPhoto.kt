/*
 * A callback that clears App.DEBUG_FLAG and then shows SelectPhotoFragment on the MaleFragment's
 * host activity.
 */
package com.valmeto.metahair.hairstyle.ui

import com.valmeto.metahair.App
import com.valmeto.metahair.login.ui.SelectPhotoFragment

class UploadGenerateSelectPhoto(
    private val maleFragment: MaleFragment
) : () -> Unit {
    override fun invoke() {
        App.DEBUG_FLAG = false
        SelectPhotoFragment().showNow(maleFragment.hostActivity.supportFragmentManager, "SelectPhotoFragment")
    }
}
