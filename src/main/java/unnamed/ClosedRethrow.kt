/*
 * Rethrows a copy of the exception when one can be made, else the original.
 */
package unnamed

import io.ktor.utils.io.tryCopyException

@PublishedApi
internal fun rethrowClosed(e: Throwable): Nothing {
    val copy = try {
        tryCopyException(e, e)
    } catch (copyFailure: Throwable) {
        null
    }
    throw copy ?: e
}
