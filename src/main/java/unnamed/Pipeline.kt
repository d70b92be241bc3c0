package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Execution context of a pipeline: carries the [context] and the current [subject]
 * through the processing steps.
 */
abstract class Pipeline<TSubject, TContext : Any>(val context: TContext) : CoroutineScope {
  abstract override val coroutineContext: CoroutineContext

  abstract var subject: TSubject

  abstract fun finish()

  abstract suspend fun proceed(): TSubject

  abstract suspend fun proceedWith(subject: TSubject): TSubject

  /**
   * Internal, so only code in this module can start a run; other callers use proceed or
   * proceedWith.
   */
  internal abstract suspend fun execute(subject: TSubject): TSubject
}
