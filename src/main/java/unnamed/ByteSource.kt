package unnamed

import java.io.Closeable
import java.io.IOException
import okio.Buffer
import okio.Timeout

/**
 * A source of bytes that can be read into a [Buffer] and has a [Timeout].
 */
interface ByteSource : Closeable {
    fun read(
        sink: Buffer,
        byteCount: Long,
    ): Long

    fun timeout(): Timeout

    /**
     * Declared to throw IOException so Java callers must handle it.
     */
    @Throws(IOException::class)
    override fun close()
}
