/*
 * A single shared Continuation in the empty coroutine context that ignores both values and
 * exceptions it is resumed with.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation as qh1

object EmptyContinuation : qh1<Any?> {
    override val context: CoroutineContext = EmptyCoroutineContext
    // Results are discarded.
    override fun resumeWith(result: Result<Any?>) {
    }
}
