/*
 * Scope coroutine that cancels itself when a child fails, except when the cause is a
 * ChildCancelledException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.internal.ChildCancelledException

internal class ChildCancelAwareCoroutine<in T>(
    context: CoroutineContext,
    continuation: Continuation<T>
) : ScopeCoroutine<T>(context, continuation) {
    override fun childCancelled(cause: Throwable): Boolean {
        // Returning true treats this cause as handled, so the scope keeps running.
        if (cause is ChildCancelledException) return true
        return cancelImpl(cause)
    }
}
