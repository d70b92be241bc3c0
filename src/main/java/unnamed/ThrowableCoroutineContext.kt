/*
 * Pairs a Throwable with a coroutine context while behaving exactly like that base context, since
 * fold, get, minusKey and plus all delegate to it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ThrowableCoroutineContext(@JvmField val throwable: Throwable, base: CoroutineContext): CoroutineContext{
    @JvmField val baseContext = base
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return baseContext.fold(initial, operation)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return baseContext[key]
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return baseContext.minusKey(key)
    }

    /**
     * The results of plus and minusKey are built from the base context, so the throwable is
     * dropped from them.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return baseContext + context
    }
}
