/*
 * A Runnable that hands a finished ListenableFuture's outcome to a coroutine continuation.
 * Cancellation is passed on as cancellation, and otherwise the future's value or failure resumes
 * it.
 */
package unnamed

import java.util.concurrent.ExecutionException
import kotlinx.coroutines.guava.nonNullCause

class FutureResumer<T : Any>(val futureToObserve: ListenableFuture<T>, val continuation: CancellableContinuation<T>) :
        Runnable {
    override fun run() {
        if (futureToObserve.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resumeWith(Result.success(Uninterruptibles.getUninterruptibly(futureToObserve)))
        } catch (e: ExecutionException) {
            // Resumes with the underlying cause, not the ExecutionException wrapper.
            continuation.resumeWith(Result.failure(e.nonNullCause()))
        }
    }
}
