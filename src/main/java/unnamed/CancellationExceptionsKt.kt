package unnamed

import java.util.concurrent.CancellationException

/**
 * Returns the first cause that is not a cancellation, or the last cancellation when the chain
 * ends.
 */
fun Throwable.unwrapCancellationException(): Throwable {
    var cause: Throwable = this
    while (cause is CancellationException) {
        // A self-referencing cause would never end the chain
        if (cause == cause.cause) {
            return this
        }
        cause = cause.cause ?: return cause
    }
    return cause
}
