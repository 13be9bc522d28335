package com.valmeto.metahair.mivovia.ui.festivals

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import com.valmeto.metahair.mivovia.ui.PreviewVideoActivity

/**
 * Handles each poll of the themed (Qingming) video: state 2 opens the preview and closes the screen, state 3
 * shows a failure toast; any other state, or null, leaves polling running.
 */
class QingmingQueryResultHandler(private val activity: QingmingFestivalActivity) :
    (GenearteVideo.GenearteVideoResponse?) -> Unit {
    override fun invoke(result: GenearteVideo.GenearteVideoResponse?) {
        when (result?.state) {
            2 -> {
                activity.stopPolling()
                activity.waitingDialog?.dismissAllowingStateLoss()
                activity.navigateWithBundle(PreviewVideoActivity::class.java, bundleOf("BUNDLE_AI_VIDEO_PREVIEW" to result))
                activity.finish()
            }
            3 -> {
                activity.stopPolling()
                activity.waitingDialog?.dismissAllowingStateLoss()
                ToastUtils.showShort("生成失败")
            }
        }
    }
}
