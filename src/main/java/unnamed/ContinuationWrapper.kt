/*
 * Hands every resume to the wrapped continuation while reporting the given context instead;
 * callerFrame is that continuation only when it implements al1.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation as qh1

class ContinuationWrapper<T>(
    private val delegate: qh1<T>,
    override val context: CoroutineContext,
) : qh1<T> by delegate, al1 {
    override val callerFrame: al1?
        get() = delegate as? al1

    override val stackTraceElement: StackTraceElement?
        get() = null
}
