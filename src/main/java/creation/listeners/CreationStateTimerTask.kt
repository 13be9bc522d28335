/*
 * On each timer tick, posts a b_2 built from code 5 and the fragment onto the host activity's UI
 * thread.
 */
package creation.listeners

import androidx.camera.camera2.internal.b_2
import com.valmeto.metahair.aicreation.ui.CreationStateFragment
import java.util.TimerTask

class CreationStateTimerTask(val fragment: CreationStateFragment) : TimerTask() {
    companion object{
        const val INITIAL_DELAY : Int = 0
    }

    override fun run() {
        fragment.hostActivity.runOnUiThread(b_2(5, fragment))
    }
}
