package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.Job

/**
 * Cancels given [future] when this continuation is cancelled.
 */
internal fun CancellableContinuation<*>.cancelFutureOnCancellation(future: Future<*>) {
    // Passing false never interrupts a task already running; it only marks the future cancelled.
    invokeOnCancellation { future.cancel(false) }
}

/**
 * Cancels given [future] when this job is complete.
 */
fun Job.cancelFutureOnCompletion(future: Future<*>): DisposableHandle =
    invokeOnCompletion { future.cancel(false) }
