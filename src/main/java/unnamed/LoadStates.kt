package unnamed

import androidx.paging.LoadType

public data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState
) {

    public companion object {
        /**
         * Start value: every load type not loading, with end of pagination not reached.
         */
        public val IDLE: LoadStates = LoadStates(
            LoadState.NotLoading.incomplete,
            LoadState.NotLoading.incomplete,
            LoadState.NotLoading.incomplete
        )
    }

    /**
     * Iterates over all of the individual load states, from [LoadType.REFRESH] to [LoadType.APPEND].
     *
     * @param op A function to be performed on each of the individual [LoadState]s, which takes the
     * [LoadType] and [LoadState] as parameters.
     */
    public fun forEach(op: (LoadType, LoadState) -> Unit) {
        // Callers can rely on this fixed REFRESH, PREPEND, APPEND order.
        op(LoadType.REFRESH, refresh)
        op(LoadType.PREPEND, prepend)
        op(LoadType.APPEND, append)
    }

    /**
     * Get a [LoadState] for a [LoadType].
     *
     * @param loadType The [LoadType] for which the [LoadState] is being requested.
     */
    internal fun get(loadType: LoadType): LoadState {
        // No else branch: adding a LoadType value fails compilation here until handled.
        return when (loadType) {
            LoadType.REFRESH -> refresh
            LoadType.PREPEND -> prepend
            LoadType.APPEND -> append
        }
    }

    /**
     * Returns a new LoadStates with only one field replaced; this instance stays unchanged.
     */
    internal fun modifyState(loadType: LoadType, newState: LoadState) = when (loadType) {
        LoadType.REFRESH -> copy(refresh = newState)
        LoadType.PREPEND -> copy(prepend = newState)
        LoadType.APPEND -> copy(append = newState)
    }
}
