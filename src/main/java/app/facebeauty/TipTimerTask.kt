/*
 * On each tick, passes a new TipTextUpdater from the Timer thread to the UI thread. It shares the
 * same position and strTips references, so the counter and text carry over from one tick to the
 * next.
 */
package app.facebeauty

import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity
import kotlin.jvm.internal.Ref
import java.util.TimerTask

class TipTimerTask(
    private val activity: NewDesignCompletedActivity,
    private val position: Ref.IntRef,
    private val strTips: Ref.ObjectRef<String>
) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(TipTextUpdater(activity, position, strTips))
    }
}
