package com.valmeto.metahair.mine.ui

import android.content.Context
import android.util.Log

/**
 * Customer-service chat. No customer-service chat SDK is available in this build: starting a chat
 * only says so.
 */
class NewServiceManager {
    fun initializeAndRunChat(context: Context) {
        Log.i("NewServiceManager", "initializeAndRunChat: no customer-service chat SDK in this build, no chat is started")
    }
}
