package unnamed

import java.nio.ByteBuffer

/**
 * Deprecated in favour of read { }; new readers should use that.
 */
@Deprecated(message = "Use read { } instead.")
interface BufferReader {
    /**
     * Returns a buffer to read from.
     */
    fun request(minBytes: Int, minTimeMillis: Int): ByteBuffer?

    /**
     * Mark [bytes] bytes as consumed from the underlying buffer.
     */
    fun consumed(bytes: Int)
}
