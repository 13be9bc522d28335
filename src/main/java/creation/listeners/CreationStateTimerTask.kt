package creation.listeners

import com.valmeto.metahair.aicreation.ui.CreationStateFragment
import java.util.TimerTask

class CreationStateTimerTask(val fragment: CreationStateFragment) : TimerTask() {
    companion object{
        const val INITIAL_DELAY : Int = 0
    }

    /**
     * Runs on the timer thread, so the work is posted to the UI thread.
     */
    override fun run() {
        // the creation state page asks the server for the creation's state again
        fragment.hostActivity.runOnUiThread { fragment.requestCreationState() }
    }
}
