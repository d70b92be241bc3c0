/*
 * Wraps a coroutine context as a scope that can be closed with use-style resource handling, where
 * closing cancels the context's job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ClosableCoroutineScope(
        override val coroutineContext: CoroutineContext,
) : AutoCloseable, CoroutineScope {

    /**
     * Shares the given scope's context, so closing this object also cancels that scope.
     */
    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    override fun close() {
        coroutineContext.cancel()
    }
}
