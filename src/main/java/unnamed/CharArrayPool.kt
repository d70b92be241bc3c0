/*
 * Keeps a LIFO pool of reusable char buffers, guarded by a lock on the object. take returns the
 * most recently released array or a fresh 128-char one. release keeps an array only while the
 * pooled total stays under the limit.
 */
package unnamed

internal object CharArrayPool {
    private val charArrayPool: ArrayDeque<CharArray> = ArrayDeque()
    private var pooledChars = 0
    /**
     * An unset, non-numeric or unreadable property falls back to 1,048,576 chars.
     */
    private val poolSizeLimit =
        try {
            System.getProperty("kotlinx.serialization.json.pool.size").toIntOrNull()
        } catch (_: Throwable) {
            null
        } ?: (1024 * 1024)

    fun release(array: CharArray) = synchronized(this) {
        if (array.size + pooledChars < poolSizeLimit) {
            pooledChars += array.size
            charArrayPool.addLast(array)
        }
    }

    fun take(): CharArray = synchronized(this) {
        charArrayPool.removeLastOrNull()?.also {
            pooledChars -= it.size
        } ?: CharArray(128)
    }
}
