/*
 * Decompresses a frame from a caller's buffer. The frame is copied into an internal buffer that a
 * raw-deflate Inflater reads through the w46 source. close releases that source.
 */
package unnamed

import java.io.Closeable
import java.util.zip.Inflater

internal class PayloadInflater(
        private val nowrap: Boolean
) : Closeable {

    private val buffer: Buffer2 = Buffer2()
    private val inflater: Inflater = Inflater(true)
    private val inflaterSource: w46 = w46(this.buffer, this.inflater)

    override fun close() = this.inflaterSource.close()

    /**
     * The internal buffer must be empty on entry. Decompressed output goes back into the buffer
     * passed in.
     */
    fun inflate(buffer: Buffer2) {
        require(this.buffer.size() == 0L)
        if (this.nowrap) this.inflater.reset()
        this.buffer.writeAll(buffer)
        this.buffer.writeInt(65535)

        // The loop ends once the inflater has consumed the bytes it had already read plus
        // everything queued here.
        val totalBytesRead: Long = this.inflater.bytesRead + this.buffer.size()

        // Decompress the entire received frame.
        do {
            this.inflaterSource.readOrInflate(buffer, Long.MAX_VALUE)
        } while (this.inflater.bytesRead < totalBytesRead)
    }
}
