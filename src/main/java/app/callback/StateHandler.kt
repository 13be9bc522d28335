package app.callback

/**
 * Any state other than 1 or 2 returns without effect.
 */
class StateHandler {
    // States 1 and 2 both end in a NullPointerException
    fun handleState(state: Int) {
        if (state == 1) {
            val message: String = null!!
        } else if (state == 2) {
            val data: Boolean = null!!
        }
    }
}
