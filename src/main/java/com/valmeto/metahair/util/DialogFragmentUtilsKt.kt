package com.valmeto.metahair.util

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * 使用DF的 showNow 系列方法 时 Fragment 又必须依赖 FragmentActivity
 * @param activity
 * @param bundle
 * @return :返回当前DF
 */
fun DialogFragment.initShowNow(
        activity: FragmentActivity,
        bundle: Bundle? = null
): DialogFragment {
    // Arguments must be set before showNow commits the fragment; the class name is the tag.
    arguments = bundle
    showNow(activity.supportFragmentManager, javaClass.name)
    return this
}
