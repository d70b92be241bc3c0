/*
 * Bundles an upstream source with buffer capacity, overflow policy and coroutine context for
 * buffering.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class BufferedFlowConfig<T>(
    @JvmField val upstream: SourceFlow<T>,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
    @JvmField val context: CoroutineContext,
)
