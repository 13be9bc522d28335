package extension

import android.view.View
import ext.onClick as debouncedClick

/** Click handlers that run the action once per tap, ignoring repeats within 500 ms (see ext.onClick). */
fun View.setOnClick(action: (View) -> Unit) = debouncedClick(action)

fun View.setSingleClickListener(action: (View) -> Unit) = debouncedClick(action)
