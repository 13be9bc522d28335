/*
 * On each Timer tick, posts an ActivityActionRunnable with code 1 to the UI thread. It passes the
 * shared tip text and counter references, so their values carry over from one tick to the next.
 */
package app.facebeauty

import com.valmeto.metahair.newhome.ui.ActivityActionRunnable
import com.valmeto.metahair.newhome.ui.UnderDesignActivity
import kotlin.jvm.internal.Ref
import java.util.TimerTask

class UnderDesignTimerTask(
    private val activity: UnderDesignActivity,
    private val position: Ref.IntRef,
    private val strTips: Ref.ObjectRef<String>
) : TimerTask() {

    companion object {
        const val START_DELAY = 0
    }

    override fun run() {
        activity.runOnUiThread(ActivityActionRunnable(strTips, position, activity, 1))
    }
}
