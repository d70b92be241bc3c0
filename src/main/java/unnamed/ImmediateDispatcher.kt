package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * It ensures the code within this Dispatcher is run immediately within the same thread.
 * This is particularly useful when working with Kotlin Coroutines and you don't want to switch threads.
 *
 * Key points:
 * - The `dispatch` method directly runs the provided block of code (runnable) within the same thread
 *   without any coroutine thread dispatching
 * - The `isDispatchNeeded` method ensures that the code is always dispatched immediately, avoiding
 *   unnecessary thread context switching.
 */
object ImmediateDispatcher : CoroutineDispatcher() {
    /**
     * Runs the block on the calling thread before returning. Nothing is queued, so work runs in
     * the order it is resumed.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        block.run()
    }

    /**
     * Returning true sends every resumption through dispatch, which then runs it inline.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean  = true
}
