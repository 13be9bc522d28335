package debounce

/**
 * Time (ms) of the last accepted tap; the screens drop a tap that comes within a second of it.
 */
object ClickDebounce {
    @JvmField
    var lastClickTime: Long = 0L
}
