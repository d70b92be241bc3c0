package unnamed

/**
 * The dealers found in a map area, and whether a stored activities filter narrowed the search.
 */
data class DealerFetchResult(
    val dealers: List<Dealer>,
    val isFiltered: Boolean
)
