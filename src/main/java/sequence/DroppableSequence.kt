package sequence

/**
 * A sequence that can skip further elements without wrapping itself again.
 */
internal interface DroppableSequence<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
