/*
 * Pairs a delayed description popup with a PermissionUtils request. showAlbumPermissionPopup sets
 * requesting, schedules the popup and starts the request. Either result first goes through
 * hideRationale, which clears requesting and the pending posts before the callback hears anything.
 * This flag is what keeps a popup scheduled before a quick answer from appearing afterwards. The
 * popup is created once, kept in popup, and reused by later requests on the same interceptor.
 */
package com.valmeto.metahair.util

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.PermissionUtils
import com.sysania.metastyle.R
import permission.OnPermissionCallback

/**
 * Runs the album permission request of requestMediaPermissions: while the system asks, a popup at
 * the top of the screen says why the photos are needed; a grant is passed to the callback, a
 * permanent denial offers the app's settings.
 */
class PermissionInterceptor(val compress: Boolean) {

    companion object {
        @JvmField
        val handler = Handler(Looper.getMainLooper())

        /** The description shows only if the system dialog is still up after this delay. */
        private const val POPUP_DELAY_MS = 300L
    }

    /** The description popup, made on first use. */
    @JvmField
    var popup: PopupWindow? = null

    /** True from the request until its result. */
    @JvmField
    var requesting = false

    fun notifyGranted(
        activity: Activity,
        allPermissions: List<String>,
        grantedPermissions: List<String>,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        // allGranted is passed through as the caller computed it.
        callback?.onGranted(grantedPermissions, allGranted)
    }

    fun hideRationale(activity: Activity, permissions: List<String>) {
        requesting = false
        // Clearing with null drops every pending post on this shared main-thread handler, so a
        // popup still waiting for its delay will not show.
        handler.removeCallbacksAndMessages(null)
        popup?.let { if (it.isShowing) it.dismiss() }
    }

    fun showAlbumPermissionPopup(activity: Activity, permissions: List<String>, callback: OnPermissionCallback?) {
        requesting = true
        val decorView = activity.window.decorView as ViewGroup
        handler.postDelayed({
            // This check runs when the delay ends. If the result has already arrived (requesting
            // is false), or the activity is finishing or destroyed, nothing is shown.
            if (requesting && !activity.isFinishing && !activity.isDestroyed) {
                val window = popup ?: PopupWindow(activity).also { created ->
                    created.contentView = LayoutInflater.from(activity)
                        .inflate(R.layout.popup_permission_description, decorView, false)
                    created.width = ViewGroup.LayoutParams.MATCH_PARENT
                    created.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    created.animationStyle = android.R.style.Animation_Dialog
                    // A transparent background is set so the popup can be dismissed by a touch
                    // outside it, as isOutsideTouchable allows.
                    created.setBackgroundDrawable(ColorDrawable(0))
                    created.isTouchable = true
                    created.isOutsideTouchable = true
                    popup = created
                }
                // The message is set on every show, so a reused popup gets its text again.
                window.contentView.findViewById<TextView>(R.id.tv_permission_description_message)!!.text =
                    activity.getString(R.string.dialog_content_album_permission)
                // Top gravity with zero offsets places the popup at the top edge, over the
                // activity's decor view.
                window.showAtLocation(decorView, Gravity.TOP, 0, 0)
            }
        }, POPUP_DELAY_MS)
        PermissionUtils.permission(*permissions.toTypedArray())
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: MutableList<String>) {
                    hideRationale(activity, permissions)
                    // allGranted is true only when every requested permission came back granted; 2
                    // of 2 gives true, 1 of 2 gives false.
                    notifyGranted(activity, permissions, granted, granted.size == permissions.size, callback)
                }

                override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                    hideRationale(activity, permissions)
                    // The callback hears of the denial before any settings dialog appears; its
                    // second argument is true when at least one permission was denied forever.
                    callback?.onDenied(denied, deniedForever.isNotEmpty())
                    if (deniedForever.isNotEmpty()) {
                        showPermissionSettingDialog(activity, permissions, deniedForever, callback)
                    }
                }
            })
            .request()
    }

    /** Offers the app's settings page, where the denied permissions can still be granted. */
    fun showPermissionSettingDialog(
        activity: Activity,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // A denial that arrives after the activity is closing shows no dialog.
        if (activity.isFinishing || activity.isDestroyed) return
        showConfirmDialog(
            activity,
            activity.getString(R.string.dialog_title_album_permission),
            activity.getString(R.string.dialog_content_album_permission),
            activity.getString(R.string.btn_dont_allow),
            activity.getString(R.string.btn_to_setting)
        ) {
            // The confirm action opens this app's details page in the system settings.
            PermissionUtils.launchAppDetailsSettings()
        }
    }
}
