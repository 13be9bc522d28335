/*
 * Handles each poll result for a generated video. State 2 stops polling, dismisses the dialog,
 * opens PreviewVideoActivity with the response and closes this screen. State 3 stops polling and
 * shows a failure toast.
 */
package com.valmeto.metahair.mivovia.ui.festivals

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import com.valmeto.metahair.mivovia.ui.PreviewVideoActivity

class QueryResultHandler(private val activity: DragonHeadsRaisingActivity) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // A null result or any other state leaves polling running and the dialog open.
        val value = result as GenearteVideo.GenearteVideoResponse?
        if (value?.state == 2) {
            activity.cancelPolling()
            activity.progressDialog?.dismissAllowingStateLoss()
            val bundle = Bundle().apply {
                putParcelable("BUNDLE_AI_VIDEO_PREVIEW", value)
            }
            activity.navigateWithBundle(PreviewVideoActivity::class.java, bundle)
            activity.finish()
        } else if (value?.state == 3) {
            activity.cancelPolling()
            activity.progressDialog?.dismissAllowingStateLoss()
            ToastUtils.showShort("生成失败")
        }
    }
}
