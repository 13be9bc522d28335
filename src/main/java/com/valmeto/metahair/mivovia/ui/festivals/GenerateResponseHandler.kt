/*
 * Handles a generate-video response. It creates a loading dialog, stores it in progressDialog and
 * passes it on with the queue number and estimated wait. It then replaces any running poll with a
 * new Timer that runs a DelayedUiTask for the response id every 3 seconds after a 3-second delay.
 */
package com.valmeto.metahair.mivovia.ui.festivals

import androidx.appcompat.widget.o_2
import androidx.core.os.bundleOf
import app.mivovia.listeners.DelayedUiTask
import app.observers.LoadingDialogFragment
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import java.util.Timer

class GenerateResponseHandler(private val activity: DragonHeadsRaisingActivity) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val value = result as GenearteVideo.GenearteVideoResponse
        val loadingDialog = LoadingDialogFragment()
        activity.progressDialog = loadingDialog
        o_2.R(
            loadingDialog, activity, bundleOf(
                "BUNDLE_QUEUE_NUMBER" to value.queueNum,
                "BUNDLE_WAITING_TIME" to value.estimateTime
            )
        )

        val id = value.id
        // Cancelling first keeps only one timer alive if a response arrives while an earlier poll
        // is running.
        activity.cancelPolling()
        activity.pollTimer = Timer()
        activity.pollTask = DelayedUiTask(activity, id)
        activity.pollTimer!!.schedule(activity.pollTask, 3000L, 3000L)
    }
}
