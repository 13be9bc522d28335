package log

import android.util.Log

/**
 * The app's debug log: writes to the Android log under the tag "DebugLog".
 */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun debug(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun log(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun logInfo(msg: Any?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: Any?) {
        Log.d(TAG, msg.toString())
    }
}
