/*
 * Callback bound to a MyHobbyActivity: invoking it sets App.DEBUG_FLAG to false, then shows a new
 * SelectPhotoFragment at once through showNow on that activity's fragment manager.
 */
package com.valmeto.metahair.mine.ui

import com.valmeto.metahair.App
import com.valmeto.metahair.login.ui.SelectPhotoFragment

class UploadGenerateSelectPhoto(private val activity: MyHobbyActivity) : () -> Unit {
    override fun invoke() {
        App.DEBUG_FLAG = false
        SelectPhotoFragment().showNow(activity.supportFragmentManager, "SelectPhotoFragment")
        return Unit
    }
}
