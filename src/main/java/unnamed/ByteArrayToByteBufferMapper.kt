package unnamed

import java.nio.ByteBuffer
import coil.request.ImageRequest

/**
 * A [Mapper] that maps from a [ByteArray] to a [ByteBuffer].
 */
class ByteArrayToByteBufferMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(data: ByteArray, request: ImageRequest): ByteBuffer {
        // Wrap shares the array rather than copying it, so later changes to data show through.
        return ByteBuffer.wrap(data)
    }
}
