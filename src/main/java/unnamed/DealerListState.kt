package unnamed

/** The dealer picker's list state (PickDealerViewModel): loading, or failed with the error's wording key. */
data class DealerListState(val isLoading: Boolean, val isError: Boolean, val error: String? = null)
