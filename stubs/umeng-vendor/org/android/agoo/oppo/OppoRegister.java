/*
 * Stand-in for Umeng's OPPO push channel (com.umeng.umsdk:oppo-umengaccs, not served): this machine has no
 * OPPO/HeyTap push service, so registering the channel does nothing (as the real channel does on devices
 * of other makers); pushes come through the common Umeng channel.
 */
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "no OPPO push service on this device; channel not registered");
    }
}
