/*
 * Stand-in for Umeng's vivo push channel (com.umeng.umsdk:vivo-umengaccs, not served): this machine has no
 * vivo push service, so registering the channel does nothing (as the real channel does on devices of
 * other makers); pushes come through the common Umeng channel.
 */
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
        Log.i("VivoRegister", "no vivo push service on this device; channel not registered");
    }
}
