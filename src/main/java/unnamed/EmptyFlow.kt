/*
 * A flow that completes immediately on collection without emitting any value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object EmptyFlow : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = Unit
}
