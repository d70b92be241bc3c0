/*
 * Contract for types that hand out an iterator over T elements.
 */
package unnamed

interface TypedIterable<T> {
    fun iterator(): Iterator<T>
}
