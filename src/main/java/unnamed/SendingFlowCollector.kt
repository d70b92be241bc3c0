/*
 * Collects flow values by sending each one into the given channel.
 */
package unnamed

import kotlinx.coroutines.channels.g

internal class SendingFlowCollector<T>(
    private val channel: g<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}
