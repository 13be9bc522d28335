/*
 * Carries the saved device token, or an empty string if none is saved, with channelType 1.
 */
package com.valmeto.metahair.bean

import com.valmeto.metahair.util.SPUtils

data class SendDeviceTokenBean(
    val channelType: Int = 1,
    val deviceToken: String = SPUtils.getInstance().getString("PREF_DEVICETOKEN") ?: ""
)
