/*
 * Exposes a coroutine's result as Deferred2 by delegating await, its select clause and
 * getCompleted to inherited internal methods. Their untyped results are cast to T.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine

open class DeferredCoroutine<T>(
  parentContext: CoroutineContext,
  active: Boolean
) : AbstractCoroutine<T>(parentContext, true, active), Deferred2<T> {
    /**
     * Type erasure leaves the cast unchecked here, so a mismatched type fails only where the
     * caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T
    @Suppress("UNCHECKED_CAST")
    override val onAwait: AwaitSelectClause<T> get() = getOnAwaitInternal() as AwaitSelectClause<T>
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
}
