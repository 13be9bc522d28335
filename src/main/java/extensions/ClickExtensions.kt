package extensions

import android.view.View
import ext.onClick as debouncedClick

/** Click handlers that run the action once per tap, ignoring repeats within 500 ms (see ext.onClick); onClick itself is in ViewExtensions.kt. */
fun View.setOnClick(action: (View) -> Unit) = debouncedClick(action)

fun View.setOnAntiShakeListener(action: (View) -> Unit) = debouncedClick(action)

fun View.clickNoRepeat(action: (View) -> Unit) = debouncedClick(action)

fun View.throttleClick(action: (View) -> Unit) = debouncedClick(action)

fun View.setOnClickAction(action: (View) -> Unit) = debouncedClick(action)
