/*
 * Reacts to each poll result. A null response, or a state other than 2 or 3, changes nothing, so
 * polling continues.
 */
package com.valmeto.metahair.aigenerate.ui

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import com.valmeto.metahair.mivovia.ui.PreviewVideoActivity

internal class QueryResultCallback(private val activity: GenerateActivity) :
  (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    val response = p1 as GenearteVideo.GenearteVideoResponse?
    if (response != null) {
      when (response.state) {
        2 -> {
          // 停止轮询并跳转
          activity.stopPolling()
          // dismissAllowingStateLoss avoids a crash when the activity's state has already been
          // saved.
          activity.progressDialog?.dismissAllowingStateLoss()
          Bundle().apply {
            putParcelable(
              "BUNDLE_AI_VIDEO_PREVIEW",
              response
            )
          }.let { activity.navigateWithBundle(PreviewVideoActivity::class.java, it) }
          activity.finish()
        }

        // State 3 leaves the activity open with its inputs kept, so the user can tap generate
        // again.
        3 -> {
          // 生成失败
          activity.stopPolling()
          activity.progressDialog?.dismissAllowingStateLoss()
          ToastUtils.showShort("生成失败")
        }
      }
    }
  }

}
