// Uses internal kotlinx.coroutines API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.JobSupport

internal class ContinuationCancelHandler(
    private val continuation: CancellableContinuationImpl<*>
) : InvokableFunction() {

    /**
     * The job is read from the InvokableFunction superclass. When it is cancelled, the
     * continuation derives its cancellation cause from that job and is cancelled with it.
     */
    override fun invoke(cause: Throwable) {
        val job: JobSupport = this.job
        val continuationCancellationCause = continuation.getContinuationCancellationCause(job)
        continuation.parentCancelled(continuationCancellationCause)
    }
}
