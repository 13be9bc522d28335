package ext

import android.view.View

/** A click listener that runs action only when at least interval ms have passed since its last run. */
class DebounceClickListener(private val interval: Long, private val action: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < interval) return
        lastClickTime = now
        action(v)
    }
}
