/*
 * Shared zero-size ByteBuffer and a Capacity built from zero.
 */
package unnamed

import java.nio.ByteBuffer

val EmptyByteBuffer: ByteBuffer = ByteBuffer.allocate(0)

val EmptyCapacity: Capacity = Capacity(0)
