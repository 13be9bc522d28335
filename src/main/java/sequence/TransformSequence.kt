/*
 * Lazily maps a sequence: each iterator pulls one source element per next call and passes it
 * through transform. The transform runs again on every pass, and no result is cached. hasNext only
 * asks the source, so transform never runs there.
 */
package sequence

class TransformSequence<T, R> : Sequence<R> {
    private val sequence: Sequence<T>
    private val transform: (T) -> R

    constructor(sequence: Sequence<T>, transform: (T) -> R) {
        this.sequence = sequence
        this.transform = transform
    }

    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            val iterator: Iterator<T> = this@TransformSequence.sequence.iterator()

            override fun hasNext(): Boolean {
                return this.iterator.hasNext()
            }

            override fun next(): R {
                return this@TransformSequence.transform.invoke(this.iterator.next())
            }
        }
    }
}
