/*
 * Runs one of two UI actions chosen by actionType, and reads its three untyped constructor values
 * differently in each branch. For 0 they must be an AlbumPhotoCommitActivity, a Pair whose second
 * element is the Throwable, and a nullable message. Any other value expects a
 * Ref.ObjectRef<String>, a Ref.IntRef counter and an UnderDesignActivity. A value of the wrong
 * class throws ClassCastException only when run() executes.
 */
package com.valmeto.metahair.newhome.ui

import com.blankj.utilcode.util.ToastUtils
import com.braverex.http.exception.NetErrorException
import com.sysania.metastyle.R
import java.io.Serializable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.jvm.internal.Ref
import toast.ToastUtils2

class ActivityActionRunnable(
    val activity: Any?,
    val param: Serializable?,
    val error: Any?,
    val actionType: Int   // 0=相册提交失败提示, 其他=设计中提示轮播
) : Runnable {

    override fun run() {
        when (actionType) {
            0 -> runAlbumPhotoError()
            else -> runUnderDesignCheck()
        }
    }

    private fun runAlbumPhotoError() {
        val activity = activity as AlbumPhotoCommitActivity
        val pair = param as Pair<Int?, Throwable>
        val errMsg = error as String?
        activity.loadingDialog?.dismiss()
        val throwable = pair.second
        // Connection, timeout and unknown-host failures share one network message. Otherwise a
        // NetErrorException whose code converts to 7001 gets its own message, and everything else
        // shows errMsg.
        when (throwable) {
            is java.net.ConnectException, is SocketTimeoutException, is java.net.UnknownHostException -> {
                ToastUtils.showShort("网络连接失败，请检查手机网络！")
            }
            else -> {
                if (throwable is NetErrorException && throwable.code.toInt() == 7001) {
                    ToastUtils2.show(activity, "AI忙晕了，请稍后再试")
                } else {
                    ToastUtils2.show(activity, errMsg.toString())
                }
            }
        }
    }
    private fun runUnderDesignCheck(){
        val tickTask = activity as Ref.ObjectRef<String>
        val ref = param as Ref.IntRef
        val activity = error as UnderDesignActivity
        // The tip depends on the count: 0–4 picks tips1, 5–9 tips2, 10–11 tips3, and anything else
        // tips4.
        tickTask.element = when (val count = ref.element) {
            in 0..4 -> activity.getString(R.string.under_design_tips1)
            in 5..9 -> activity.getString(R.string.under_design_tips2)
            in 10..11 -> activity.getString(R.string.under_design_tips3)
            else -> activity.getString(R.string.under_design_tips4)
        }
        activity.binding.tvShootingTips.text = tickTask.element
        // The counter rises after the tip is set, so a query fires on every fifth run: counts 4, 9
        // and 14 become 5, 10 and 15. Each query registers a new observer.
        ref.element = ref.element + 1
        if (ref.element.rem(5) == 0) {
            val generateResult = activity.viewModel.queryGenerate(activity.requestId)
            val queryCallback = GenerateStateHandler(activity)
            generateResult.observe(activity) { queryCallback.invoke(it) }
        }
    }

}
