package ext

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/** Sets a click action that ignores taps coming within interval ms of the last one. */
fun View.clickNoRepeat(interval: Long = 1000L, action: (View) -> Unit) {
    ClickUtils.applySingleDebouncing(this, interval) { action(it) }
}
