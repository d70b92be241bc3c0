/*
 * Pairs a coroutine scope with a byte channel that coroutines in that scope read input from.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface ChannelScope : CoroutineScope {
    /**
     * A [ByteReadChannel] representing the input stream.
     */
    val channel: ByteReadChannel

    override val coroutineContext: CoroutineContext
}
