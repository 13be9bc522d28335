package com.valmeto.metahair.mivovia.ui

import java.util.TimerTask

/** One poll of AICreateVideoActivity's video generation (its timer runs it every 3 s), on the main thread. */
class ResultPollTask(private val activity: AICreateVideoActivity, private val id: Int) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { activity.queryResult(id) }
    }
}
