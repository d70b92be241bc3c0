package unnamed

import io.ktor.utils.io.tryCopyException

internal fun Throwable.withCause(cause: Throwable?): Throwable {
    // Nothing to attach when there is no cause or it is already the cause
    if (cause == null || this.cause == cause) {
        return this
    }

    // Falls back to this, without the cause, when no copy can be made.
    val exception = tryCopyException(this, cause) ?: return this
    exception.stackTrace = stackTrace
    return exception
}
