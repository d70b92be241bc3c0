package unnamed

/**
 * Declared with out T, so a Flow<Child> can be used as a Flow<Parent>.
 */
interface Flow<out T> {
    /**
     * Collects values from this flow and calls [collector]
     */
    suspend fun collect(collector: FlowCollector<T>)
}
