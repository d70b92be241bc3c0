/*
 * Returns withCause applied to the exception and its cause, or the original exception if that call
 * throws.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun recoverStackTraceBridge(exception: Throwable, continuation: Continuation<*>): Throwable {
    return try {
        withCause(exception, exception.cause)
    } catch (e: Throwable) {
        exception
    }
}
