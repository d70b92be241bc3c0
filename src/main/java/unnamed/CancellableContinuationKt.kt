package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Registers a handler that disposes handle if this continuation is cancelled.
 */
public fun CancellableContinuation<*>.disposeOnCancellation(handle: DisposableHandle): Unit =
    invokeOnCancellation(DisposeOnCancelHandler(handle))

// --------------- implementation details ---------------

@PublishedApi
internal fun <T> Continuation<T>.getOrCreateCancellableContinuation(): kotlinx.coroutines.CancellableContinuationImpl<T> {
    if (this is ClaimableContinuation<T>) {
        // Attempt to claim & reuse this instance
        val claimed = claimReusableCancellableContinuation()
        // A claimed instance is reused only if its state can be reset; otherwise a fresh one is
        // allocated.
        if (claimed != null && claimed.resetStateReusable()) {
            return claimed
        }
        // Otherwise, allocate fresh instance in reusable mode (2)
        return kotlinx.coroutines.CancellableContinuationImpl(this, 2)
    }

    // Not reusable: plain cancellable mode (1)
    return kotlinx.coroutines.CancellableContinuationImpl(this, 1)
}

/**
 * Suspend coroutine similar to [suspendCoroutine], but providing an implementation of [CancellableContinuation] to
 * the [block].
 */
public suspend inline fun <T> suspendCancellableCoroutine(
    crossinline block: (CancellableContinuation<T>) -> UnitResult
): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val cancellable = kotlinx.coroutines.CancellableContinuationImpl(uCont.intercepted(), 1)
        // Set up cancellation before running the block
        cancellable.initCancellability()
        // The block runs after cancellability is initialised, so it can already register
        // cancellation handlers.
        block(cancellable)
        // Returning the suspension marker suspends the caller; a value set by an earlier resume is
        // returned directly.
        cancellable.result
    }

/**
 * Suspend coroutine similar to [suspendCancellableCoroutine], but tries to reuse a claimed
 * continuation instance.
 */
@PublishedApi
internal suspend inline fun <T> suspendCancellableCoroutineReusable(
    crossinline block: (kotlinx.coroutines.CancellableContinuationImpl<T>) -> UnitResult
): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val cancellable = uCont.intercepted().getOrCreateCancellableContinuation()
        // Without the release, a failing block would leave the instance claimed and unusable for
        // later reuse.
        try {
            block(cancellable)
        } catch (e: Throwable) {
            // Release the claimed continuation before rethrowing
            cancellable.releaseClaimedReusableContinuation()
            throw e
        }
        cancellable.result
    }
