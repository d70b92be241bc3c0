/*
 * Builds a CancellationException with both message and cause by calling initCause, because its
 * constructor takes only a message; also attaches suppressed throwables.
 */
package unnamed

import java.util.concurrent.CancellationException

internal inline fun CancellationException(message: String?, cause: Throwable?): CancellationException {
    val result = CancellationException(message)
    result.initCause(cause)
    return result
}

internal fun addSuppressedThrowable(cause: Throwable, exception: Throwable) {
    cause.addSuppressed(exception)
}
