package unnamed

/**
 * Source of bytes for reading.
 */
@Deprecated(message = "Use read { } instead.")
interface LegacyReadStream {
    /**
     * Number of bytes currently available for read.
     */
    val availableForRead: Int

    /**
     * May return null, so callers must handle a missing request.
     */
    fun request(size: Int): ReadRequest?

    fun discard(size: Int): Int
}
