/*
 * Holds a value that the factory creates on first read and that is reused afterwards.
 */
package unnamed

import androidx.compose.runtime.composeRuntimeError

private class LazyValueHolder<T>(defaultFactory: () -> T) :
    sqb<T> {

    /**
     * Default lazy is synchronized, so the factory runs at most once.
     */
    private val current: T by lazy(defaultFactory)

    override fun readValue(scope: if8): T = current

    override fun toProvided(holder: t81<T>): dx8<T> = composeRuntimeError(
        "Cannot produce a provider from a lazy value holder"
    )
}
