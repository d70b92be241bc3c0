package unnamed

import java.io.EOFException
import java.io.OutputStream
import java.nio.channels.WritableByteChannel
import java.nio.charset.Charset

import okio.ByteString

/**
 * A sink that keeps a buffer internally. It also provides convenience methods, like
 * [writeByte], [writeShort], [writeUtf8], etc.
 */
interface BufferedSink : Sink, WritableByteChannel {
    /** Returns this sink's internal buffer. */
    val buffer: Buffer

    /**
     * Kept so callers of buffer() still compile; the warning points them to the buffer property.
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "moved to val: use getBuffer() instead",
        replaceWith = ReplaceWith(expression = "buffer")
    )
    fun buffer(): Buffer

    /**
     * Each write method returns this sink, so calls can be chained.
     */
    fun emit(): BufferedSink

    fun emitCompleteSegments(): BufferedSink

    fun outputStream(): OutputStream

    fun write(source: ByteArray): BufferedSink

    fun write(
        source: ByteArray,
        offset: Int,
        byteCount: Int
    ): BufferedSink

    override fun write(
        source: Buffer,
        byteCount: Long
    )

    /**
     * Reads from source until it is exhausted; the returned Long is a count.
     */
    fun writeAll(source: ByteSource): Long

    /**
     * @throws EOFException if `source` is exhausted before the
     * requested bytes can be read.
     */
    @Throws(EOFException::class)
    fun write(
        source: ByteSource,
        byteCount: Long
    ): BufferedSink

    fun write(byteString: ByteString): BufferedSink

    fun write(
        byteString: ByteString,
        offset: Int,
        byteCount: Int
    ): BufferedSink

    fun writeUtf8(string: String): BufferedSink

    /**
     * Only the characters from beginIndex up to endIndex are written.
     */
    fun writeUtf8(
        string: String,
        beginIndex: Int,
        endIndex: Int
    ): BufferedSink

    fun writeUtf8CodePoint(codePoint: Int): BufferedSink

    fun writeString(string: String, charset: Charset): BufferedSink

    /**
     * Same range rule as writeUtf8, but encoded with the given charset.
     */
    fun writeString(
        string: String,
        beginIndex: Int,
        endIndex: Int,
        charset: Charset
    ): BufferedSink

    /** Writes a byte to this sink.  */
    fun writeByte(b: Int): BufferedSink

    /** Writes a 16-bit short to this sink.  */
    fun writeShort(s: Int): BufferedSink

    /** Writes a 16-bit little-endian short to this sink.  */
    fun writeShortLe(s: Int): BufferedSink

    /** Writes a 32-bit int to this sink.  */
    fun writeInt(i: Int): BufferedSink

    /** Writes a 32-bit little-endian int to this sink.  */
    fun writeIntLe(i: Int): BufferedSink

    /** Writes a 64-bit long to this sink.  */
    fun writeLong(v: Long): BufferedSink

    /** Writes a 64-bit little-endian long to this sink.  */
    fun writeLongLe(v: Long): BufferedSink

    /**
     * Writes a long to this sink in signed decimal form (i.e., as a string in base 10).
     */
    fun writeDecimalLong(v: Long): BufferedSink

    /**
     * Writes a long to this sink in hexadecimal form (i.e., as a string in base 16).
     */
    fun writeHexadecimalUnsignedLong(v: Long): BufferedSink

    override fun flush()

    override fun close()

    override fun timeout(): Timeout
}
