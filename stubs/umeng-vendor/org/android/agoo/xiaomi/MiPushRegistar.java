/*
 * Stand-in for Umeng's Xiaomi push channel (com.umeng.umsdk:xiaomi-umengaccs, not served): this machine has
 * no Xiaomi push service, so registering the channel does nothing (as the real channel does on devices of
 * other makers); pushes come through the common Umeng channel.
 */
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey, boolean checkManifest) {
        Log.i("MiPushRegistar", "no Xiaomi push service on this device; channel not registered");
    }
}
