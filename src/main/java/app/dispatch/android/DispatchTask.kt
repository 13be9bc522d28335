/*
 * Runnable that, when run, calls the dispatcher's resumeUndispatched with the held continuation
 * and UnitValue.INSTANCE; the constructor takes the implementation, the field exposes the
 * interface.
 */
package app.dispatch.android

import common.UnitValue
import coroutines.ResumableContinuation
import coroutines.ResumableContinuationImpl
import kotlinx.coroutines.android.a_2

class DispatchTask(
    dispatcher: ResumableContinuationImpl,
    @JvmField val continuation: a_2
) : Runnable {

    @JvmField
    val dispatcher: ResumableContinuation = dispatcher

    override fun run() {
        val value = UnitValue.INSTANCE
        dispatcher.resumeUndispatched(continuation, value)
    }

}
