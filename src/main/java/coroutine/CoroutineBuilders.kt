package coroutine

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/**
 * Click helpers of the screens.
 */
open class CoroutineBuilders {
    companion object {
        /** Runs action on a click of view, ignoring repeated clicks within the debounce window. */
        @JvmStatic
        fun setOnSingleClick(view: View, action: (View) -> Unit) {
            ClickUtils.applySingleDebouncing(view) { action(it) }
        }
    }
}
