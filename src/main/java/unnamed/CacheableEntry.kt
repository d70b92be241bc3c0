package unnamed

/**
 * A row of a local cache; lastUpdateCacheInMilli tells the backed repositories whether the row is
 * still fresh or must be fetched again.
 */
interface CacheableEntry {
    var lastUpdateCacheInMilli: Long
}
