/*
 * Coroutine dispatcher that hands every block to zf3.f with yla.h, passing true only for yields.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

object TaskDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        zf3.f.dispatchWithContext(block, yla.h, false)
    }

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        cv6.checkParallelism(parallelism)
        // Parallelism at or above yla.d returns this dispatcher itself, and smaller values get the
        // default limited view.
        return if (parallelism >= yla.d) this else super.limitedParallelism(parallelism)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) =
        zf3.f.dispatchWithContext(block, yla.h, true)
}
