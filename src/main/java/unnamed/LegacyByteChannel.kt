package unnamed

import java.nio.ByteBuffer

/**
 * Please use [ByteReadChannel.read] instead.
 */
@Deprecated("Use read { } instead.")
public interface LegacyByteChannel : BufferReader {
    /**
     * Await for [count] bytes at least to appear in the channel.
     */
    @Suppress("DEPRECATION")
    public suspend fun awaitAtLeast(count: Int): Boolean

    /**
     * Request to have at least [min] readable bytes and allow reading up to [atMost] bytes.
     */
    @Suppress("DEPRECATION")
    public override fun request(min: Int, atMost: Int): ByteBuffer

    /**
     * Reports how many bytes were taken from the buffer that request handed out.
     */
    override fun consumed(n: Int)
}
