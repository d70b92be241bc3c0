package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.n

/**
 * StateFlow implementation that delegates all the calls to a given one.
 */
private class DelegatingStateFlow<T>(
    stateFlow: StateValueFlow<T>,
    // Only held so that it stays referenced as long as this flow
    private val scope: n
) : StateValueFlow<T> by stateFlow,
    CancellableValueFlow<T>,
    FusibleValueFlow<T> {

    /**
     * Passes this wrapper, not the wrapped flow, so the scope-holding object stays the source
     * being fused.
     */
    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ValueFlow<T> = fuseStateFlow(this, context, capacity, onBufferOverflow)
}
