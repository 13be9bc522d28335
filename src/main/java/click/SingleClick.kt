package click

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/** Runs action on a click of this view, ignoring further clicks for a short while (debounced). */
fun View.singleClick(action: (View) -> Unit) = ClickUtils.applySingleDebouncing(this) { action(it) }
