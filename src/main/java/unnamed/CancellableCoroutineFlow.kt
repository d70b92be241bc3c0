/*
 * Runs a suspend block as a deferred coroutine and starts it cancellably in onStart.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class CancellableCoroutineFlow<T>(context: CoroutineContext, block: suspend CoroutineScope.() -> T) : DeferredCoroutine<T>(context, false) {
    /**
     * This object serves as both the block's receiver and its completion.
     */
    private val coroutine = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        coroutine.startCoroutineCancellable(this)
    }
}
