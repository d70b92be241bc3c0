/*
 * Runs the callable and resumes the continuation with its value. If the callable throws, it uses
 * the error's cause when there is one. A CancellationException cancels the continuation, and any
 * other error resumes it with a failure.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Task to resume the coroutine.
 * @param callable the callable to get result
 */
class ResumeTask(
    private val continuation: nh0<Any?>,
    private val callable: CacheSource<Any?>
) : Runnable {
    override fun run() {
        try {
            continuation.resumeWith(Result.success(callable.get()))
        } catch (throwable: Throwable) {
            val cause = throwable.cause ?: throwable
            when (throwable) {
                is CancellationException -> continuation.cancel(cause)
                else -> continuation.resumeWith(Result.failure(cause))
            }
        }
    }
}
