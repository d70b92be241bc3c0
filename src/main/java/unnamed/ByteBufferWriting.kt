/*
 * Copies the rest of a ByteBuffer into write heads, one after another, and always ends with
 * afterHeadWrite.
 */
package unnamed

import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.math.min

fun q68.writeFully(bb: ByteBuffer) {
    val limit = bb.limit()
    var head = prepareWriteHead(1, null)

    try {
        while (true) {
            val bp = bb.remaining()
            val bl = head.limit - head.writePosition
            val exp = bb.position() + min(bp, bl)
            (bb as Buffer).limit(exp)
            head.writeFully(bb)
            (bb as Buffer).limit(limit)
            if (!bb.hasRemaining()) {
                return
            }
            head = prepareWriteHead(1, head)
        }
    } finally {
        afterHeadWrite()
    }
}
