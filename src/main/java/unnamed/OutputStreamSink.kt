/*
 * Adapts an OutputStream to the Sink interface. It drains a segmented buffer into the stream one
 * segment at a time and checks the timeout before each write.
 */
package unnamed

import java.io.OutputStream

internal class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout2
) : Sink {

    override fun write(source: Buffer2, byteCount: Long) {
        // Validates byteCount against the buffer's size before any bytes move, which lets the loop
        // rely on head being non-null.
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Copies at most one segment's readable bytes. Example: with 10 remaining and 4
            // readable, it writes 4 and loops again.
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy

            // A fully drained segment is unlinked and returned to the pool, so head moves on to
            // the next segment.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout() = timeout

    override fun toString() = "sink($out)"
}
