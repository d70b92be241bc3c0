package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector whose emit ignores each value, so collecting with it only runs the flow to
 * completion.
 */
object UnitFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
