/*
 * Stand-in for Umeng push's UmengNotifyClick (newer than the served push 6.0.1, which lacks it): reads the
 * message that a vendor-channel notification click carries in its intent (extra "body", the message JSON)
 * and hands it to onMessage; an intent without one is ignored.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    protected abstract void onMessage(UMessage msg);

    private void handle(Intent intent) {
        String body = intent != null ? intent.getStringExtra("body") : null;
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.w("UmengNotifyClick", "message body is not a message: " + e);
        }
    }
}
