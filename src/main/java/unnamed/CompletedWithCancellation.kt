package unnamed

import kotlin.Unit as UnitResult

/**
 * Holds a [result] together with the [onCancellation] handler for it.
 */
public data class CompletedWithCancellation(
  val result: Any?,
  val onCancellation: UnaryFunction<Throwable, UnitResult>,
)
