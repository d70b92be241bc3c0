package unnamed

/**
 * A [ReplayableFlow] that exposes its current [value].
 */
internal interface StateValueFlow<out T> : ReplayableFlow<T> {
    /**
     * The current value of the state flow.
     */
    val value: T

    override val replayCache: List<T>

    /**
     * Returns Nothing: collection never completes normally, only through cancellation or an
     * exception.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing
}
