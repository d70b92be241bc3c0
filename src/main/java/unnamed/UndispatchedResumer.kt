/*
 * Runnable that, when run, calls resumeUndispatched on the held continuation with the given
 * dispatcher and UnitResult.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class UndispatchedResumer(
    private val dispatcher: CoroutineDispatcher,
    private val continuation: ResumableContinuation<UnitResult>
) : Runnable {
    override fun run() = with(continuation) {
        resumeUndispatched(dispatcher, UnitResult)
    }
}
