/*
 * Declares allocating ByteBuffers by Int or Long size, and freeing them.
 */
package unnamed

import java.nio.ByteBuffer

interface BufferAllocator {
    fun alloc(size: Int): ByteBuffer
    fun alloc(size: Long): ByteBuffer
    fun free(buffer: ByteBuffer)
}
