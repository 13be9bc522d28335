/*
 * Holds the shared state for choosing a photo. This is the current activity, which showPhotoDialog
 * sets and PhotoChoiceAction and launchCamera read, plus a flag that blocks reopening the dialog
 * while a camera launch is pending.
 */
package com.valmeto.metahair.mivovia.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.o_2
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import app.facebeauty.UploadImageDialog

object SelectPhotoHelper {

    /**
     * Must be set by showPhotoDialog before launchCamera or PhotoChoiceAction run; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var activity: AppCompatActivity

    var isCameraPending = false

    val observer = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            isCameraPending = false
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Unregisters on destroy so the shared observer does not stay attached to a finished
            // activity.
            owner.lifecycle.removeObserver(this)
        }
    }

    fun showPhotoDialog(activity: BaseActivity<*, *>) {
        this.activity = activity
        // Skips the dialog while a camera launch is pending. The observer's onResume callback clears
        // the flag.
        if (isCameraPending) return
        o_2.R(UploadImageDialog(PhotoChoiceAction), this.activity, null)
    }

    fun launchCamera() {
        isCameraPending = true
        val intent = Intent(activity, TakePhotoActivity::class.java)
        intent.putExtras(bundleOf("BUNDLE_FROM" to 9))
        activity.startActivity(intent)
    }
}
