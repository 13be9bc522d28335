package ed

import kotlin.Unit as b_2

/**
 * Use start(); calling run() directly executes a.invoke() on the caller's thread.
 */
class a_2(@JvmField val a: Function0<b_2>) : Thread() {
    override fun run() {
        a.invoke()
    }
}
