/*
 * Top-level routing helpers, each building an ARouter request and navigating from whatever
 * activity ActivityUtils reports on top; toConfirmPhoto adds a fixed path and two extras.
 */
@file:JvmName("RouterUtilsKt")

package com.valmeto.metahair.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils

fun openActivity(path: String) {
    // The cast to Context? selects the navigation overload that takes a Context rather than an
    // Activity.
    ARouter.getInstance().build(path).navigation(ActivityUtils.getTopActivity() as Context?)
}

fun openActivityForResult(path: String, requestCode: Int) {
    // Passing requestCode selects the Activity overload, so the result comes back to the top
    // activity.
    ARouter.getInstance().build(path).navigation(ActivityUtils.getTopActivity(), requestCode)
}

fun toConfirmPhoto(photoPath: String, isFromTakePhoto: Boolean = true) {
    ARouter.getInstance().build("/android/confirmPhoto")
            .withString("EXTRA_PHOTO_PATH", photoPath)
            .withBoolean("EXTRA_FROM_TAKE_PHOTO", isFromTakePhoto)
            .navigation(ActivityUtils.getTopActivity() as Context?)
}
