/*
 * Rethrows the stored throwable on the first emit, so any collection that goes through this
 * collector fails with that error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ThrowingCollector(private val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}
