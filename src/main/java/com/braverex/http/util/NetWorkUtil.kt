/*
 * Reports whether the device currently has a connected network.
 */
package com.braverex.http.util

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtil {
    /** Whether the device has a connected network now. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network this is null, so the result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
