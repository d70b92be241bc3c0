/*
 * Runnable that, when run, resumes a suspended coroutine with Unit on the current thread through
 * resumeUndispatched, without dispatching again.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

class ResumeRunnable(
        private val continuation: CancellableContinuation<Unit>,
        private val dispatcher: CoroutineDispatcher
) : Runnable {
    override fun run() {
        with(continuation) {
            dispatcher.resumeUndispatched(Unit)
        }
    }
}
