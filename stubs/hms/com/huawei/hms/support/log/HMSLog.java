/*
 * Stand-in for HMS base's HMSLog (com.huawei.hms:base, not served): writes to the Android log.
 */
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
