/*
 * Timer task for the sketching screen that animates a waiting message, polls for the result and
 * opens the finish screen once it is ready. Each tick moves to the UI thread, where
 * updateShootingTips reads and advances the counter and tip text shared through Ref boxes.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import com.sysania.metastyle.R
import kotlin.jvm.internal.Ref
import java.util.TimerTask

class SketchTipsTask(

    private val activity: XXSketchingActivity,

    private val positionRef: Ref.IntRef,

    private val tipsRef: Ref.ObjectRef<String>,

) : TimerTask() {

    override fun run() {
        activity.runOnUiThread { updateShootingTips(activity, positionRef, tipsRef) }
    }

    companion object {

        fun updateShootingTips(activity: XXSketchingActivity, position: Ref.IntRef, strTips: Ref.ObjectRef<String>) {
            // A counter divisible by four resets to the start text; other values append " . ", so
            // four ticks show the text with zero to three dots.
            strTips.element = if (position.element % 4 == 0) {
                activity.getString(R.string.sketch_start_tips)
            } else {
                "${strTips.element} . "
            }
            activity.binding.tvShootingTips.text = strTips.element
            position.element++
            if (position.element % 20 == 0 && activity.opName.isNotEmpty()) {
                activity.queryResult()
            }
            if (position.element >= 3 && activity.resultReady) {
                activity.cancelTimers()
                val bundle = Bundle()
                bundle.putParcelable("BUNDLE_SUCCESS_RESULT", activity.result)
                activity.navigateWithBundle(SketchFinishActivity::class.java, bundle)
                activity.finish()
            }
        }

    }

}
