package unnamed

/**
 * Sealed, so subclasses stay in this module and package; bounds come per cache entry.
 */
sealed class ProgressRangeProvider {
    internal abstract fun getMinProgress(cacheEntry: CacheEntry): Float
    internal abstract fun getMaxProgress(cacheEntry: CacheEntry): Float
}
