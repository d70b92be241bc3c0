/*
 * Wraps another stream and forwards every read, skip and close to it. available() reports a fixed
 * 1073741824 until a read returns -1, and 0 from then on. skip never changes that count, so only
 * reads can detect end of stream.
 */
package unnamed

import java.io.InputStream

class BoundedInputStream(private val source: InputStream) : InputStream() {
    // Reported by available() until the source reaches end of stream
    private var remaining = 1073741824

    private fun interceptBytesRead(bytesRead: Int): Int {
        if (bytesRead == -1) {
            remaining = 0
        }
        return bytesRead
    }

    override fun available(): Int {
        return remaining
    }

    override fun close() {
        source.close()
    }

    override fun read(): Int {
        return interceptBytesRead(source.read())
    }

    override fun skip(n: Long): Long {
        return source.skip(n)
    }

    override fun read(b: ByteArray): Int {
        return interceptBytesRead(source.read(b))
    }

    override fun read(b: ByteArray?, off: Int, len: Int): Int {
        return interceptBytesRead(source.read(b, off, len))
    }
}
