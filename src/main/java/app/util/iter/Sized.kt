/*
 * Declares size(), a single method that reports a count as an Int.
 */
package app.util.iter

interface Sized<R> {
    fun size(): Int
}
