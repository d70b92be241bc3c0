/*
 * Coroutine builders. async returns a Deferred2 result holder, launch returns a Job, withContext
 * runs a block in a merged context and suspends for its result, and the dispatcher invoke operator
 * is shorthand for withContext. async and launch both merge the scope's context with the given
 * one, create a lazy or an already active coroutine depending on start.isLazy, and start it with
 * itself as receiver.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext

public fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred2<T> {
    val newContext = newCoroutineContext(context)
    // A lazy start hands the block to the coroutine so it can run later. Any other start creates
    // the coroutine already active.
    val coroutine = if (start.isLazy)
        CancellableCoroutineFlow(newContext, block) else
        DeferredCoroutine<T>(newContext, active = true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

public suspend inline operator fun <T> CoroutineDispatcher.invoke(
    noinline block: suspend CoroutineScope.() -> T
): T {
    return withContext(this, block)

}

public fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        LazyCoroutine(newContext, block) else
        HandledJobCoroutine(newContext, active = true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T {
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldContext = uCont.context
        val newContext = oldContext.newCoroutineContext(context)
        // Throws at once if the merged context's job is already cancelled, before any of the block
        // runs.
        newContext.ensureActive()
        // Three paths, cheapest first. An identical context runs the block in place. The same
        // interceptor runs it undispatched on the current thread. A different interceptor
        // dispatches it and suspends.
        if (newContext === oldContext) {
            val coroutine = ScopeCoroutine(newContext, uCont)
            return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
        }
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = UndispatchedCoroutine(newContext, uCont)
            // Runs undispatched with the new context's thread-local state applied
            val threadContext = coroutine.context
            // The new context's thread-context elements are installed for the undispatched start
            // and restored in finally, even if the block throws.
            val oldValue = updateThreadContext(threadContext, null)
            try {
                return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
            } finally {
                restoreThreadContext(threadContext, oldValue)
            }
        }
        val coroutine = DispatchedCoroutine(newContext, uCont)
        block.startCoroutineCancellable(coroutine, coroutine)
        // Returns the block's value if it has already finished, or the suspension marker so the
        // caller resumes later.
        coroutine.getResult()
    }
}
