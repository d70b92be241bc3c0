/*
 * Computes a value lazily once under a lock and caches it, using the given lock or this instance
 * when none is passed.
 */
package unnamed

internal class SynchronizedCachedValue<T>(private val initializer: () -> T, lock: Any? = null) : CachedValue<T> {
    private val lock = lock ?: this
    /**
     * Null means not yet computed, so an initializer that returns null runs again on every read
     * and isCached stays false.
     */
    @Volatile private var cachedValue: Any? = null

    override val isCached: Boolean
        get() = cachedValue != null

    override var value: T
        get() {
            val state = cachedValue
            if (state != null) return state as T
            // Re-check under the lock so the initializer runs only once
            return synchronized(lock) { cachedValue ?: initializer().also { cachedValue = it } } as T
        }
        set(value) {
            synchronized(lock) {
                cachedValue = value
            }
        }

    /**
     * Checking isCached first keeps toString from running the initializer.
     */
    override fun toString() = if (isCached) value.toString() else "Cached value is not set yet."
}
