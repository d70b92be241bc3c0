/*
 * Adapts a blocking InputStream to the t4a source: each read checks the timeout, then copies from
 * the stream straight into the free space of the sink's tail segment.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

class x76(
  private val input: InputStream,
  private val timeout: mta
) : t4a {
  override fun read(sink: d60, byteCount: Long): Long {
    if (byteCount == 0L) return 0
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

    try {
      timeout.throwIfReached()
      val tail = sink.writableSegment(1)
      // The copy stops at the end of the segment: with 8000 bytes used and byteCount 1000, at most
      // 192 bytes are read.
      val maxToCopy = minOf(byteCount, (8192 - tail.c).toLong()).toInt()
      val bytesRead = input.read(tail.a, tail.c, maxToCopy)
      if (bytesRead == -1) {
        // Nothing was written to the tail segment: give it back to the pool
        if (tail.b == tail.c) {
          sink.a = tail.pop()
          uq9.recycle(tail)
        }
        return -1
      }
      tail.c += bytesRead
      sink.size += bytesRead
      return bytesRead.toLong()
    } catch (e: AssertionError) {
      // Only the Android getsockname assertion becomes an IOException, and any other
      // AssertionError is rethrown unchanged.
      if (e.isAndroidGetsocknameError) throw IOException(e)
      throw e
    }
  }

  override fun close() = input.close()

  override fun timeout(): mta = timeout

  override fun toString() = "source($input)"
}
