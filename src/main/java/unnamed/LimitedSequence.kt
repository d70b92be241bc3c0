/*
 * A TypedIterable that can be cut by skipping or limiting elements.
 */
package unnamed

interface LimitedSequence<out T> : TypedIterable<T> {
    fun drop(n: Int): TypedIterable<T>
    fun take(n: Int): TypedIterable<T>
}
