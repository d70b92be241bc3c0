/*
 * A byte channel whose every operation rethrows the stored cause instead of reading data.
 */
package unnamed

import java.nio.ByteBuffer

class FailingThrowableSource(val cause: Throwable): LegacyByteChannel {
    override suspend fun awaitAtLeast(n: Int): Boolean = throw cause

    override fun consumed(n: Int) {
        throw cause
    }

    override fun request(skip: Int, atLeast: Int): ByteBuffer? = throw cause
}
