package app.facebeauty

import com.valmeto.metahair.newhome.ui.HavingHairCutActivity
import kotlin.jvm.internal.Ref
import java.util.TimerTask

class HairCutTimerTask(
    private val activity: HavingHairCutActivity,
    private val position: Ref.IntRef,
    private val strTips: Ref.ObjectRef<String>
) : TimerTask() {

    companion object {
        const val START_DELAY = 0
    }

    override fun run() {
        // Posts the tick to the UI thread from the Timer thread, passing the shared strTips and position.
        activity.runOnUiThread { activity.showTipTick(position, strTips) }
    }
}
