@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

/**
 * A [CompletableDeferred] backed by [JobSupport] that is completed with a value
 * or an exception. An optional [parent] job may be given.
 */
@Suppress("UNCHECKED_CAST")
class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(true), CompletableDeferred<T> {
    /**
     * Attaches to the parent, so cancelling the parent also cancels this deferred.
     */
    init {
        initParentJob(parent)
    }

    /**
     * There is no body to wait for, so cancelling completes the job at once.
     */
    override val onCancelComplete: Boolean
        get() = true

    override fun getCompleted(): T = getCompletedInternal() as T

    override suspend fun await(): T = awaitInternal() as T

    override val onAwait: SelectClause1<T>
        get() = onAwaitInternal as SelectClause1<T>

    /**
     * False if already completed; only the first completion takes effect.
     */
    override fun complete(value: T): Boolean = makeCompleting(value)

    override fun completeExceptionally(exception: Throwable): Boolean =
        makeCompleting(CompletedExceptionally(exception))
}
