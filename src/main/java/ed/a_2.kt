package ed

import bd.b_2

/**
 * Use start(); calling run() directly executes a.i() on the caller's thread.
 */
class a_2(@JvmField val a: ld.a_2<b_2>) : Thread() {
    override fun run() {
        a.i()
    }
}
