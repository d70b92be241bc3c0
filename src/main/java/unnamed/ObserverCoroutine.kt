/*
 * A coroutine, started active and with no parent job, that passes its outcome to an Observer. A
 * null result calls onComplete and a non-null result calls onSuccess. Cancellation or failure goes
 * to onError, and if onError returns false or throws, the cause goes to
 * handleUndeliverableException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
private class ObserverCoroutine<T>(
    context: CoroutineContext,
    private val observer: Observer<T>
) : AbstractCoroutine<T>(context, initParentJob = false, active = true) {
    override fun onCompleted(value: T) {
        try {
            if (value === null) observer.onComplete()
            else observer.onSuccess(value)
        } catch (e: Throwable) {
            // a failing observer is reported to the global handler
            handleUndeliverableException(e, context)
        }
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        try {
            // The observer took the error, nothing left to do.
            if (observer.onError(cause)) {
                return
            }
        } catch (e: Throwable) {
            // The observer's own exception is attached to the original cause, which is then
            // reported as undeliverable.
            cause.addSuppressed(e)
        }
        handleUndeliverableException(cause, context)
    }
}
