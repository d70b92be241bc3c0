/*
 * Declares a single-method source that returns a value of type T.
 */
package unnamed

interface ValueProvider4<T> {
    fun getValue(): T
}
