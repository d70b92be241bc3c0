/*
 * Exposes a value together with a flag that says whether it has been initialized yet.
 */
package unnamed

internal interface DeferredValue<out T> {
    val value: T
    val isInitialized: Boolean
}
