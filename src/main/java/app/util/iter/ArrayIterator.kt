/*
 * Iterates over an array in order, turning an out-of-range read into NoSuchElementException.
 */
package app.util.iter

internal class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps index at array.size after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
