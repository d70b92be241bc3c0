package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

/**
 * Internal representation of a `select` instance.
 */
interface SelectInstance<R> {
    /**
     * Coroutine context of this `select` invocation.
     */
    val context: CoroutineContext

    /**
     * Tries to select this instance; returns whether it succeeded.
     */
    fun trySelect(idempotent: Any?, processResult: Any?): Boolean

    /**
     * Disposes the specified handle once this `select` completes.
     */
    fun disposeOnCompletion(disposableHandle: DisposableHandle)

    /**
     * Invoked while this `select` is in its registration phase.
     */
    fun selectInRegistrationPhase(internalResult: Any?)
}
