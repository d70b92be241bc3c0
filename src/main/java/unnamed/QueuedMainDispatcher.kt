package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * This is very similar to [kotlinx.coroutines.MainCoroutineDispatcher.immediate], but
 * in addition to evaluating if the requesting context is able to invoke the current block
 * immediately, it also verifies that the dispatch queue is able to run the given block.
 */
class QueuedMainDispatcher : CoroutineDispatcher() {

    private val dispatchQueue = DispatchQueue()

    /**
     * Every dispatched block goes through the queue, not straight to the main dispatcher.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatchQueue.dispatchAndEnqueue(context, block)
    }

    /**
     * Returns false, so the block runs inline, only when the main immediate dispatcher needs no
     * dispatch and the queue reports it can run.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        AppDispatchers.main.immediate.isDispatchNeeded(context) ||
                !dispatchQueue.canRun()
}
