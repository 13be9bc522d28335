/*
 * Debounces clicks with state shared across the whole process. isFastClick(view) keeps a weak
 * reference to the last clicked view and flags a repeat on that same view within 1000 ms.
 * isFastClick() ignores views and keeps its own timestamp.
 */
package com.valmeto.metahair.util

import android.view.View
import java.lang.ref.WeakReference

object ClickHelper {
    private var mViewRef: WeakReference<View>? = null

    // = 0  双击失 >0 限制相同View点击的再次点击
    private var time = 1000L
    private var lastClickTime: Long = 0

    // true 表示同一View被快速重复点击
    fun isFastClick(view: View): Boolean {
        val mView = mViewRef?.get()
        if (mView != null && mView != view) {
            mViewRef = WeakReference(view)
            lastClickTime = System.currentTimeMillis()
            return false
        }
        if (mView != null && mView == view) {
            return if (System.currentTimeMillis() - lastClickTime > time) {
                // 重置点击时长
                lastClickTime = System.currentTimeMillis()
                false
            } else {
                // A blocked tap still restarts the window, so with taps at 0, 600 and 1100 ms both
                // later taps are blocked.
                lastClickTime = System.currentTimeMillis()
                true
            }
        }
        // Reached on the first click, or after the earlier view was garbage collected.
        mViewRef = WeakReference(view)
        lastClickTime = System.currentTimeMillis()
        return false
    }

    // true 限制快速点击
    private var mTime = 1000L
    private var mLastClickTime: Long = 0
    fun isFastClick():Boolean{
        return if (System.currentTimeMillis() - mLastClickTime > mTime) {
            mLastClickTime = System.currentTimeMillis()
            false
        } else {
            // The timestamp is not refreshed when blocking, so with taps at 0, 600 and 1100 ms
            // only the 600 tap is blocked.
            true
        }
    }
}
