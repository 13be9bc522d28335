/*
 * Receives notification-tap intents and hands them to the push SDK's click helper, which calls
 * onMessage and passes the message on to UMHelper.handleClick.
 */
package com.valmeto.metahair.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

class MfrMessageActivity : Activity() {
    private val notifyClickListener: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            UMHelper.handleClick(this@MfrMessageActivity, msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notifyClickListener.onCreate(this, intent)
    }

    /**
     * Passing the new intent lets an already running instance handle later taps too.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        notifyClickListener.onNewIntent(intent)
    }

}
