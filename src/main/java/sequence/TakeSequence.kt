/*
 * Lazily skips the first count elements of a wrapped sequence and yields the rest. Each iterator
 * keeps its own countdown and does the skip on its first hasNext or next call, so building the
 * sequence reads nothing. drop folds a further skip into the count instead of stacking wrappers.
 */
package sequence

internal class TakeSequence<T> : Sequence<T>, DroppableSequence<T> {
    private val sequence: Sequence<T>
    private val count: Int

    constructor(sequence: Sequence<T>, count: Int) {
        this.sequence = sequence
        this.count = count
        require(count >= 0) {
            "count must be non-negative, but was $count."
        }
    }

    override fun drop(n: Int): Sequence<T> {
        val newCount = this.count + n
        // on overflow, wrap this sequence instead of merging the counts
        return if (newCount < 0) {
            TakeSequence<T>(this, n)
        } else {
            TakeSequence<T>(this.sequence, newCount)
        }
    }

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            var left = this@TakeSequence.count
            val iterator = this@TakeSequence.sequence.iterator()

            override operator fun hasNext(): Boolean {
                // skip the leading elements before the first access
                while (this.left > 0 && this.iterator.hasNext()) {
                    this.iterator.next()
                    this.left--
                }
                // If the source has no more than count elements, this returns false.
                return this.iterator.hasNext()
            }

            override operator fun next(): T {
                while (this.left > 0 && this.iterator.hasNext()) {
                    this.iterator.next()
                    this.left--
                }
                return this.iterator.next()
            }
        }
    }
}
