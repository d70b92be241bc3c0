package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend extension that enqueues the call and awaits its [AwaitResult]; the callback is
 * also registered as cancellation handler of the awaiting coroutine.
 */
suspend fun Call.await(): AwaitResult = suspendCancellableCoroutine { cont ->
    val callback = CancellationHandler(this, cont)
    enqueue(callback)
    // The same callback object receives the call's result and the coroutine's cancellation.
    cont.invokeOnCancellation(callback)
}
