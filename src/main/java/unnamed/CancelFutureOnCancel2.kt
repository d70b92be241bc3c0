/*
 * Cancels the held future, without interrupting it, only when given a non-null cause.
 */
package unnamed

import java.util.concurrent.Future

private class CancelFutureOnCancel2(private val future: Future<*>) : fh6() {
    override fun invoke(cause: Throwable?) {
        if (cause != null) future.cancel(false)
    }
}
