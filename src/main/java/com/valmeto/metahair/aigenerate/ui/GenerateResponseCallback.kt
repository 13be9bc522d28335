/*
 * Handles the reply to the start request. It puts a new LoadingDialogFragment, with the queue
 * number and estimated time as arguments, into the activity. It then replaces any running poll
 * with a ResultPollTask for the reply's id.
 */
package com.valmeto.metahair.aigenerate.ui

import android.os.Bundle
import androidx.appcompat.widget.o_2
import app.observers.LoadingDialogFragment
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import java.util.Timer
import callback.ResultPollTask

internal class GenerateResponseCallback(private val activity: GenerateActivity) :
  (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    val response = p1 as GenearteVideo.GenearteVideoResponse
    val dialog = LoadingDialogFragment()
    activity.progressDialog = dialog
    o_2.R(
      dialog,
      activity,
      Bundle().apply {
        putInt(
          "BUNDLE_QUEUE_NUMBER",
          response.queueNum
        )
        putString(
          "BUNDLE_WAITING_TIME",
          response.estimateTime
        )
      }
    )

    // 开始轮询
    val taskId = response.id
    activity.stopPolling()
    activity.pollTimer = Timer()
    activity.pollTask = ResultPollTask(activity, taskId)
    // The first run comes after 3 s and then every 3 s, on the Timer's own thread.
    activity.pollTimer!!.schedule(
      activity.pollTask,
      3000L,
      3000L
    ) // 每3秒轮询一次
  }
}
