/*
 * Stand-in for Umeng's Huawei push channel (com.umeng.umsdk:huawei-umengaccs, not served): this machine has
 * no Huawei push service, so registering the channel does nothing (as the real channel does on devices
 * of other makers); pushes come through the common Umeng channel.
 */
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Context context) {
        Log.i("HuaWeiRegister", "no Huawei push service on this device; channel not registered");
    }
}
