package timer

import androidx.lifecycle.Observer

/**
 * Observer that hands each value to the action (kind 0: a personal model renamed).
 */
class TimerObserver<T>(private val action: (T) -> Unit, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        action(value)
    }
}
