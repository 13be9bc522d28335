package click

/**
 * Time (ms) of the last click that a fast-click guard let through; the guards read and write it.
 */
var lastClickTime: Long = 0L
