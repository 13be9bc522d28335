/*
 * abort throws NullPointerException on every call, whatever validity holds.
 */
package login

class UnsupportedStub {

    fun abort(validity: Int) {
        throw NullPointerException()
    }

}
