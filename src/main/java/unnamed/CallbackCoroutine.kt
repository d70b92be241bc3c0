/*
 * Runs as a coroutine that reports its result to a RetryCallback. A success value goes to
 * onSuccess, and a failure cause goes to handleUndeliverableException unless shouldRetry returns
 * true.
 */
package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
internal class CallbackCoroutine<T>(
context: CoroutineContext,
    private val callback: RetryCallback<T>
) : AbstractCoroutine<T>(context, false, true) {
override fun onCancelled(cause: Throwable, handled: Boolean) {
try {
if (callback.shouldRetry(cause)) return
} catch (ex: Throwable) {
// If shouldRetry itself throws, that error is attached to the original cause, and the cause is
// still reported.
cause.addSuppressed(ex)
}
handleUndeliverableException(cause, context)
}

override fun onCompleted(value: T) {
try {
callback.onSuccess(value)
} catch (cause: Throwable) {
handleUndeliverableException(cause, context)
}
}
}
