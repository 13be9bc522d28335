package ed

/**
 * Use start(); calling run() directly executes a.invoke() on the caller's thread.
 */
class a_2(@JvmField val a: Function0<Unit>) : Thread() {
    override fun run() {
        a.invoke()
    }
}
