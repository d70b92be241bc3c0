/*
 * Wraps a ByteBuffer as an inline value class for slicing, absolute byte loads and stores, and
 * copies between buffers. The Long overloads check each value against Int.MAX_VALUE and then call
 * the Int versions. Loads, stores and copies leave the wrapped buffers' positions unchanged.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

@JvmInline
public value class Memory2(public val buffer: ByteBuffer) {

    /**
     * Size in bytes of the underlying memory
     */
    public val size: Long get() = buffer.limit().toLong()

    /**
     * This is the same as size but as an Int. The limit, not the capacity, defines the size.
     */
    public inline val size32: Int get() = buffer.limit()

    public fun slice(offset: Int, length: Int): Memory2 = Memory2(ByteBufferUtils.sliceSafe(buffer, offset, length))

    public fun slice(offset: Long, length: Long): Memory2 {
        // Values at or above Int.MAX_VALUE throw before narrowing, so toInt never truncates; for
        // example, 3000000000 throws.
        if (offset >= Int.MAX_VALUE) throw ErrorFactory.longToIntOverflow(offset, "offset")
        val offsetInt = offset.toInt()
        if (length >= Int.MAX_VALUE) throw ErrorFactory.longToIntOverflow(length, "length")
        return this.slice(offsetInt, length.toInt())
    }

    public inline fun storeAt(index: Int, byte: Byte) {
        buffer.put(index, byte)
    }

    public inline fun storeAt(index: Long, byte: Byte) {
        if (index >= Int.MAX_VALUE) throw ErrorFactory.longToIntOverflow(index, "index")
        buffer.put(index.toInt(), byte)
    }

    public inline fun loadAt(index: Int): Byte = buffer[index]

    public inline fun loadAt(index: Long): Byte {
        if (index >= Int.MAX_VALUE) throw ErrorFactory.longToIntOverflow(index, "index")
        return buffer[index.toInt()]
    }

    public fun copyTo(destination: Memory2, offset: Int, length: Int, destinationOffset: Int) {
        // The array path needs both buffers to be array-backed and writable. Read-only buffers
        // report hasArray as false.
        if (!buffer.hasArray() || !destination.buffer.hasArray() || buffer.isReadOnly || destination.buffer.isReadOnly) {
            // slower path
            val buf = buffer.duplicate()
            buf.position(offset)
            buf.limit(offset + length)
            val out = destination.buffer.duplicate()
            out.position(destinationOffset)
            // This copies bytes from offset up to offset + length. It throws
            // BufferOverflowException if the destination lacks room.
            out.put(buf)
            return
        }

        // faster path
        System.arraycopy(buffer.array(), buffer.arrayOffset() + offset, destination.buffer.array(), destination.buffer.arrayOffset() + destinationOffset, length)
    }

    public fun copyTo(destination: Memory2, offset: Long, length: Long, destinationOffset: Long) {
        if (offset >= Int.MAX_VALUE) throw ErrorFactory.longToIntOverflow(offset, "offset")
        val offsetInt = offset.toInt()
        if (length >= Int.MAX_VALUE) throw ErrorFactory.longToIntOverflow(length, "length")
        val lengthInt = length.toInt()
        if (destinationOffset >= Int.MAX_VALUE) throw ErrorFactory.longToIntOverflow(destinationOffset, "destinationOffset")
        this.copyTo(destination, offsetInt, lengthInt, destinationOffset.toInt())
    }

    override fun toString(): String = "Memory(buffer=$buffer)"

    public companion object {
        /**
         * A shared zero-length buffer; the byte order has no effect on single-byte access.
         */
        public val empty: Memory2 = Memory2(ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN))
    }
}
