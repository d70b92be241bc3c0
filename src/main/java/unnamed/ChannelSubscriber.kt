/*
 * Passes a coroutine's outcome to CompletionCallback2: a cancellation cause goes to onError, and
 * normal completion goes to onComplete. A cause the callback does not accept, or anything the
 * callback throws, goes to handleUndeliverableException with the coroutine context.
 */
package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlin.coroutines.CoroutineContext

class ChannelSubscriber(
    context: CoroutineContext,
    private val callback: CompletionCallback2
) : AbstractCoroutine<kjb>(context, initParentJob = false, active = true) {

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        try {
            if (callback.onError(cause))
                return
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
        // The error was not taken by the callback, so it cannot be delivered
        handleUndeliverableException(cause, context)
    }

    override fun onCompleted(value: kjb) {
        try {
            callback.onComplete()
        } catch (e: Throwable) {
            handleUndeliverableException(e, context)
        }
    }
}
