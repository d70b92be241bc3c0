/*
 * Provides internal flow helpers. One returns a Flow unchanged if it is already a ChannelFlow and
 * otherwise wraps it. Another runs a suspending block in another context without dispatching. A
 * third wraps a collector in UndispatchedContextCollector for a given emit context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

internal fun <T> Flow<T>.asChannelFlow(): ChannelFlow<T> = this as? ChannelFlow<T> ?: ChannelFlowWrapper(this)

// Runs the block in the given context without dispatching, restoring the thread context afterwards.
internal suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any? = threadContextElements(newContext),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldValue = updateThreadContext(newContext, countOrElement)
    try {
        // If the block suspends, this call returns at once, and the finally still restores the
        // thread context on the current thread, whether the block returns, suspends or throws.
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(uCont, newContext))
    } finally {
        restoreThreadContext(newContext, oldValue)
    }
}

internal fun <T> FlowCollector<T>.withUndispatchedContextCollector(emitContext: CoroutineContext): FlowCollector<T> {
    return if (this is SendingFlowCollector<*> || this is UnitFlowCollector) {
        this
    } else UndispatchedContextCollector(this, emitContext)
}
