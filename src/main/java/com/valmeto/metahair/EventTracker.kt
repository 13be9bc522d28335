/*
 * Sends analytics events through MobclickAgent, using the App instance as context and writing each
 * report to DebugLog first. Sex codes become an event parameter with a suffix.
 */
package com.valmeto.metahair

import com.umeng.analytics.MobclickAgent
import logging.DebugLog

/**
 * 友盟埋点上报
 */
object EventTracker {

    fun reportEvent(key: String) {
        DebugLog.log("友盟埋点上报：$key")
        MobclickAgent.onEvent(App.getInstance(), key)
    }

    fun reportEventWithParams(
        key: String,
        params: LinkedHashMap<String, String>,
    ) {
        DebugLog.log("友盟埋点上报：${params.mapValues { it.value }}")
        MobclickAgent.onEvent(App.getInstance(), key, params)
    }

    fun reportCreateBySex(sex: Int) {
        // Sex 1 gives "_woman", 2 gives "_man" and any other value no suffix. So sex 2 sends
        // Type_sex = "Create_enact_man" under the key Create_enact.
        val trackSuffix = when (sex) {
            1 -> "_woman"
            2 -> "_man"
            else -> ""
        }
        val params = linkedMapOf("Type_sex" to "Create_enact$trackSuffix")
        reportEventWithParams("Create_enact", params)
    }

}
