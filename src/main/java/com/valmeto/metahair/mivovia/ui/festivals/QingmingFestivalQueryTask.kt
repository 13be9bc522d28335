/*
 * Fetches the Qingming query result for one id. Timer threads call run, which posts the fetch to
 * the UI thread where the LiveData is observed, and each emission goes to
 * QingmingQueryResultHandler.
 */
package com.valmeto.metahair.mivovia.ui.festivals

import java.util.TimerTask

class QingmingFestivalQueryTask(private val activity: QingmingFestivalActivity, private val queryId:Int):TimerTask() {


    companion object{
        fun queryResult(activity: QingmingFestivalActivity,id:Int){
            val resultHandler = QingmingQueryResultHandler(activity)
            activity.viewModel.fetchQueryResult(id).observe(activity) { resultHandler(it) }
        }
    }
    
    override fun run() {
        activity.runOnUiThread { queryResult(activity, queryId) }
    }
    
}
