/*
 * Each iterator call asks the sequence again, so iterating more than once works only if the
 * sequence allows it.
 */
package sequence

internal class IterableWrapper(private val sequence: Sequence<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        return this.sequence.iterator()
    }
}
