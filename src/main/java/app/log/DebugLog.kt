package app.log

import android.util.Log

/**
 * The app's debug log: writes to the Android log under the tag "DebugLog".
 */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun log(msg: Any?) {
        Log.d(TAG, msg.toString())
    }
}
