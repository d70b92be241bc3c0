/*
 * Flow contract that is both collectable and emittable, with a resettable replay cache and
 * observed subscriber count.
 */
package unnamed

public interface MutableReplayFlow<T> : ReplayableFlow<T>, FlowCollector<T> {
    override suspend fun collect(collector: FlowCollector<T>)

    override suspend fun emit(value: T)

    public fun tryEmit(value: T): Boolean

    public fun resetReplayCache()

    override val replayCache: List<T>

    public val subscriptionCount: StateValueFlow<Int>
}
