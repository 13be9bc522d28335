/*
 * Handles a polled generation result: state 2 stops polling, closes the waiting dialog, opens the
 * preview with the response and finishes the form. State 3 stops polling and shows a failure
 * toast.
 */
package com.valmeto.metahair.mivovia.ui.festivals

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import com.valmeto.metahair.mivovia.ui.PreviewVideoActivity

class QueryResultCallback(private val activity: AILanternFestivalActivity) :
    (GenearteVideo.GenearteVideoResponse?) -> Unit {
    override fun invoke(callbackResult: GenearteVideo.GenearteVideoResponse?) {
        // A null result or any other state leaves the timer and dialog running.
        when {
            callbackResult?.state == 2 -> {
                activity.stopPolling()
                activity.waitingDialog?.dismissAllowingStateLoss()
                activity.navigateWithBundle(
                    PreviewVideoActivity::class.java,
                    bundleOf("BUNDLE_AI_VIDEO_PREVIEW" to callbackResult)
                )
                // Finishing the form means going back from the preview skips it.
                activity.finish()
            }
            callbackResult?.state == 3 -> {
                activity.stopPolling()
                activity.waitingDialog?.dismissAllowingStateLoss()
                ToastUtils.showShort("生成失败")
            }
        }
    }
}
