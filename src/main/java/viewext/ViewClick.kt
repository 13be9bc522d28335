package viewext

import android.view.View
import ext.onClick as debouncedClick

/** A debounced click (see ext.onClick). */
fun View.click(action: (View) -> Unit) = debouncedClick(action)
