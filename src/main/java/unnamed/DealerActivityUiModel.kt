package unnamed

/** A dealer activity with its selection on the dealer filter, under the names the filter screens use. */
typealias DealerActivityUiModel = ActivitySelection

typealias DealerActivityUIModel = ActivitySelection
