/*
 * Defers a coroutine body until the job starts. The job is created inactive, and onStart launches
 * the prepared continuation in a cancellable way.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal class LazyCoroutine(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : HandledJobCoroutine(context, active = false) {
    /**
     * This object is both the receiver and the completion, so the block runs as this scope and its
     * end completes this job.
     */
    private val continuation = block.createCoroutineUnintercepted(receiver = this, completion = this)

    override fun onStart() {
        continuation.startCoroutineCancellable(cont = this)
    }
}
