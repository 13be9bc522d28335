/*
 * An open subclass of CoroutineBuilders that adds no members of its own.
 */
package sequence

import coroutine.CoroutineBuilders

open class SequenceBase : CoroutineBuilders() {
}
