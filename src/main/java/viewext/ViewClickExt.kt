package viewext

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/**
 * Runs action on a click of this view, ignoring repeated clicks within the debounce window.
 */
fun View.setCoroutineClickListener(action: (View) -> Unit) {
    ClickUtils.applySingleDebouncing(this) { action(it) }
}
