/*
 * Stand-in for Umeng push's PushAgent (the served push 6.0.1 has one, but its register opens the push channel to
 * the maker's servers, which cannot be reached from here): this agent is the push service's end on the device.
 * register gives this install its device token (made once, kept in the app's preferences) to the callback on a
 * worker thread, as the service does after registering; the handlers the app sets are kept, and the service hands
 * a message to them: the message handler when one arrives, the notification click handler when its notification
 * is tapped (getMessageHandler().handleMessage / getNotificationClickHandler().handleMessage). The served
 * handler classes (UmengMessageHandler, UmengNotificationClickHandler, UMessage) are used as they are.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;

    private final Context context;
    private String resourcePackageName;
    private UHandler messageHandler;
    private UHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Registers this install with the push service: its device token goes to the callback on a worker thread. */
    public void register(IUmengRegisterCallback callback) {
        new Thread(() -> {
            SharedPreferences prefs = context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
            String token = prefs.getString("device_token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
                prefs.edit().putString("device_token", token).commit();
            }
            Log.i(TAG, "registered, device token " + token);
            if (callback != null) callback.onSuccess(token);
        }, "push-register").start();
    }

    /** The push service counts app starts; nothing to count here. */
    public void onAppStart() {
        Log.i(TAG, "app started");
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void setResourcePackageName(String name) {
        resourcePackageName = name;
    }

    // the notification settings the served UmengMessageHandler reads when it shows an arrived message: the SDK's
    // channel name, shown in the foreground too, no quiet hours

    public String getNotificationChannelName() {
        return null;
    }

    public boolean getNotificationOnForeground() {
        return true;
    }

    public int getNoDisturbStartHour() {
        return 0;
    }

    public int getNoDisturbStartMinute() {
        return 0;
    }

    public int getNoDisturbEndHour() {
        return 0;
    }

    public int getNoDisturbEndMinute() {
        return 0;
    }

    // the install's push app key and channel (UMConfigure.init keeps them in the SDK's MessageSharedPrefs), which the
    // served UTrack reads when the message handler reports the shown notification that a new one replaces

    public String getMessageAppkey() {
        return MessageSharedPrefs.getInstance(context).getMessageAppKey();
    }

    public String getMessageChannel() {
        return MessageSharedPrefs.getInstance(context).getMessageChannel();
    }

    public UHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UHandler handler) {
        messageHandler = handler;
    }

    public UHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UHandler handler) {
        notificationClickHandler = handler;
    }
}
