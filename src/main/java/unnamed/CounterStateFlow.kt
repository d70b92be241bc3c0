/*
 * Keeps an integer counter in a shared flow that replays one value, so the last emitted value is
 * the current count.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl

internal class CounterStateFlow(
    initialValue: Int
) : SharedFlowImpl<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST), StateValueFlow<Int> {
    init {
        tryEmit(initialValue) // initial value
    }

    override val value: Int get() = synchronized(this) { lastReplayedLocked } as Int

    /**
     * Reading and emitting under the same lock stops concurrent increments from losing updates.
     */
    fun increment(amount: Int): Boolean = synchronized(this) { tryEmit(lastReplayedLocked as Int + amount) }
}
