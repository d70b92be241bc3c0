/*
 * Creates ByteBufferChannel instances: writable channels typed as k80, or read channels already
 * holding the given bytes. The mapper overload passes every close cause through exceptionMapper
 * first, so the channel closes with whatever it returns, including null.
 */
package unnamed

import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.ByteReadChannel
import java.nio.ByteBuffer

fun ByteChannel(autoFlush: Boolean = false): k80 {
    return ByteBufferChannel(autoFlush)
}

fun ByteChannel(autoFlush: Boolean = false, exceptionMapper: (Throwable?) -> Throwable?): k80 {
    return object : ByteBufferChannel(autoFlush) {
        override fun close(cause: Throwable?): Boolean {
            return super.close(exceptionMapper(cause))
        }
    }
}

fun ByteReadChannel(content: ByteBuffer): ByteReadChannel {
    return ByteBufferChannel(content)
}

fun ByteReadChannel(content: ByteArray, offset: Int, length: Int): ByteReadChannel {
    // wrap shares the array without copying, so only bytes in offset until offset+length are
    // readable.
    val b = ByteBuffer.wrap(content, offset, length)
    return ByteBufferChannel(b)
}
