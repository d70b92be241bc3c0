/*
 * Adapts a ByteBufferChannel to ReadSession by handing out one ChunkBuffer view at a time. Bytes
 * the caller read from that view are consumed from the channel only when the next request, await
 * or discard starts.
 */
package unnamed

import io.ktor.utils.io.ByteBufferChannel

internal class ByteChannelReader constructor(val channel: ByteBufferChannel) : ReadSession {
    internal var currentBuffer = ReadRequest.empty
    private var bufferedBytes = 0

    override suspend fun await(atLeast: Int): Boolean {
        completed()
        return channel.awaitAtLeast(atLeast)
    }

    fun completed() {
        completed(ReadRequest.empty)
    }

    override fun discard(max: Int): Int {
        completed()
        val count = minOf(availableForRead, max)
        channel.consumed(count)
        return count
    }

    override val availableForRead: Int get() = channel.availableForRead

    override fun request(atLeast: Int): ReadRequest? {
        return channel.request(0, atLeast)?.let { ChunkBuffer(it) }?.apply {
            resetForRead()
        }?.also { completed(it) }
    }

    /**
     * Bytes read are the unread size recorded when the buffer was handed out minus what is still
     * unread. For example, 10 recorded with 4 left consumes 6.
     */
    private fun completed(buffer: ReadRequest) {
        // Consume from the channel whatever was read from the previous buffer
        val read = bufferedBytes - (currentBuffer.writePosition - currentBuffer.readPosition)
        if (read > 0) {
            channel.consumed(read)
        }

        currentBuffer = buffer
        bufferedBytes = buffer.writePosition - buffer.readPosition
    }
}
