/*
 * Fires on a Timer thread and posts a QueryResultRunnable for the stored activity and position to
 * the UI thread.
 */
package app.mivovia.listeners

import com.valmeto.metahair.mivovia.ui.festivals.DragonHeadsRaisingActivity
import com.valmeto.metahair.mivovia.ui.festivals.QueryResultRunnable
import java.util.TimerTask

class DelayedUiTask(private val activity: DragonHeadsRaisingActivity, private val position: Int) :
    TimerTask() {

    override fun run() {
        activity.runOnUiThread(QueryResultRunnable(activity, position))
    }

}
