package unnamed

/**
 * A session for writing values into requested buffers.
 */
@Deprecated(message = "Use writeMemory instead.")
interface WriteBuffer {
    /**
     * Request a buffer to write into.
     */
    fun request(size: Int): BufferChunk

    /**
     * Report how much has been written into the requested buffer.
     */
    fun written(count: Int)

    /**
     * Flush any pending operations on the buffer.
     */
    fun flush()
}
