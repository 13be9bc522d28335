package guard

/**
 * Holds the time (ms) of the last click that a fast-click guard let through.
 */
object ClickGuard {
    @JvmField
    var lastClickTime: Long = 0L
}
