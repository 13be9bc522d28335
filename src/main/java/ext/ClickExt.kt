package ext

import android.view.View

/**
 * Click handlers that drop a tap coming within 500 ms of the view's last accepted one (a double tap runs the action
 * once).
 */
internal const val CLICK_INTERVAL_MS = 500L

fun View.onClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= CLICK_INTERVAL_MS) {
            last = now
            action(it)
        }
    }
}

fun View.clickNoRepeat(action: (View) -> Unit) = onClick(action)

fun View.singleClick(action: (View) -> Unit) = onClick(action)

fun View.commonClick(action: (View) -> Unit) = onClick(action)

fun View.clicks(action: (View) -> Unit) = onClick(action)
