package viewutil

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ext.onClick
import kotlinx.coroutines.launch

/**
 * A debounced click (see ext.onClick) whose action runs as a coroutine of the view's lifecycle owner (cancelled with
 * it); without an owner it runs at once, outside any coroutine scope only when not suspending.
 */
fun View.onClickCoroutine(action: suspend (View) -> Unit) = onClick { view ->
    val owner = view.findViewTreeLifecycleOwner()
    if (owner != null) {
        owner.lifecycleScope.launch { action(view) }
    } else {
        kotlinx.coroutines.MainScope().launch { action(view) }
    }
}
