package click

import android.view.View
import ext.onClick as debouncedClick
import viewutil.onClickCoroutine

/** A debounced click whose action runs as a coroutine of the view's lifecycle owner (see viewutil.onClickCoroutine). */
fun View.lifecycleXClick(action: suspend (View) -> Unit) = onClickCoroutine(action)

/** A debounced click (see ext.onClick). */
fun View.setOnSingleClick(action: (View) -> Unit) = debouncedClick(action)
