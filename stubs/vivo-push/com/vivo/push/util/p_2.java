/*
 * Stand-in for vivo push's log helper (the vivo push aar is not served; the code names it p_2): a(tag, msg)
 * writes an error line to the Android log.
 */
package com.vivo.push.util;

import android.util.Log;

public final class p_2 {
    private p_2() {
    }

    public static int a(String tag, String msg) {
        return Log.e(tag, msg);
    }
}
