package unnamed

/**
 * Holds a cached x position
 * */
class CachedXHolder {
    /**
     * Null means no position is cached.
     */
    var cachedX: Float? = null

    /** Reset [cachedX] */
    fun resetCachedX() {
        cachedX = null
    }
}
