/*
 * Polls one generation result by id. run is called on a Timer thread, so it moves to the UI thread
 * before LiveData is observed there, and QueryResultCallback receives each emitted result.
 */
package com.valmeto.metahair.mivovia.ui.festivals

import java.util.TimerTask

class LanternFestivalQueryTask(private val activity: AILanternFestivalActivity, private val queryId: Int) : TimerTask() {

    companion object {
        fun queryResult(activity: AILanternFestivalActivity, id: Int) {
            val resultHandler = QueryResultCallback(activity)
            activity.viewModel.fetchQueryResult(id).observe(activity) { resultHandler(it) }
        }
    }

    override fun run() {
        activity.runOnUiThread { queryResult(activity, queryId) }
    }

}
