/*
 * Adds select timeout clauses: the millisecond overload registers block via OnTimeout, and the
 * Duration overload converts with toDelayMillis, then delegates to it.
 */
package unnamed

import kotlinx.coroutines.selects.OnTimeout
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.toDelayMillis
import kotlin.time.Duration

public fun <R> SelectBuilder<R>.onTimeout(timeoutMillis: Long, block: suspend () -> R) {
  OnTimeout(timeoutMillis).selectClause.invoke(block)
}

public fun <R> SelectBuilder<R>.onTimeout(timeout: Duration, block: suspend () -> R) {
  onTimeout(timeout.toDelayMillis(), block)
}
