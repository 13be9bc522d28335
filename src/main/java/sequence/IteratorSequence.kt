/*
 * Returns the same wrapped iterator on every call. A second pass therefore continues where the
 * first one stopped instead of starting over.
 */
package sequence

class IteratorSequence : Sequence<Any?> {
    private val wrappedIterator: Iterator<Any?>

    constructor(iterator: Iterator<Any?>) {
        this.wrappedIterator = iterator
    }

    override fun iterator(): Iterator<Any?> {
        return this.wrappedIterator
    }
}
