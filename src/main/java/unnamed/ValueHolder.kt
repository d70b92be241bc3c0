/*
 * A mutable value that destructures into its current value and a setter function.
 */
package unnamed

internal interface ValueHolder<T> : ValueProvider4<T> {
    override var value: T

    operator fun component1(): T

    operator fun component2(): (T) -> Unit
}
