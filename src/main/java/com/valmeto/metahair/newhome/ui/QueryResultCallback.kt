/*
 * Handles a sketch result response. "success" stores the response and sets resultReady,
 * "processing" changes nothing, and any other status shows a busy toast and closes the page.
 */
package com.valmeto.metahair.newhome.ui

import com.valmeto.metahair.bean.ModelResponse
import toast.ToastUtils2

// 速写结果查询回调
class QueryResultCallback(private val activity: XXSketchingActivity) : (ModelResponse.SketchResultResponse) -> Unit {
    override fun invoke(param: ModelResponse.SketchResultResponse) {
        val its = param
        if (its.status == "success") {
            activity.resultReady = true
            activity.result = its
        } else if (its.status != "processing") {
            ToastUtils2.show(activity, "AI忙晕了，请稍后再试")
            activity.finish()
        }
    }
}
