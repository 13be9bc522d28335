/*
 * Drives an animated status line on the UI thread. The shared position counter decides each step,
 * and the counter goes up by one on every call.
 */
package app.facebeauty

import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity
import kotlin.jvm.internal.Ref

class TipTextUpdater(
    private val activity: NewDesignCompletedActivity,
    private val position: Ref.IntRef,
    private val strTips: Ref.ObjectRef<String>
) : Runnable {
    override fun run() {
        // For positions 0 to 5, the text resets to the base message at 0 and 4 and gains one " . "
        // at 1, 2, 3 and 5.
        if (position.element % 4 == 0) {
            strTips.element = "结果传输中，请稍后"
        } else {
            strTips.element += " . "
        }
        activity.binding.tvTip.text = strTips.element
        position.element++
    }
}
