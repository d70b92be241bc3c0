/*
 * Generic callback contract: implementers receive a value of type T in onChanged.
 */
package unnamed

interface ChangeObserver<T> {
    fun onChanged(
        value: T,
    )
}
