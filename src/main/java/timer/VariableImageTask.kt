/*
 * A timer task that runs the fragment's refreshUnread on the host activity's UI thread, because
 * Timer runs its tasks on a background thread.
 */
package timer

import com.valmeto.metahair.personaldisk.ui.VariableImageFragment
import java.util.TimerTask

class VariableImageTask(val fragment: VariableImageFragment) : TimerTask() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun run() {
        fragment.hostActivity.runOnUiThread {
            fragment.refreshUnread()
        }
    }
}
