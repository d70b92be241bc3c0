// ExecutorCoroutineDispatcherImpl is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl

/** Returns the dispatcher's own executor if it has one, otherwise an executor that dispatches to it. */
public fun CoroutineDispatcher.asExecutor(): Executor =
    (this as? ExecutorCoroutineDispatcher)?.executor ?: DispatcherExecutor(this)

/**
 * Unlike Executor.from, this never unwraps; each call returns a new dispatcher over the same
 * service.
 */
fun ExecutorService.from(): ExecutorCoroutineDispatcher {
    return ExecutorCoroutineDispatcherImpl(this)
}

/** Unwraps a [DispatcherExecutor] to its dispatcher, otherwise wraps this executor in a dispatcher. */
internal fun Executor.from(): CoroutineDispatcher =
    (this as? DispatcherExecutor)?.dispatcher ?: ExecutorCoroutineDispatcherImpl(this)
