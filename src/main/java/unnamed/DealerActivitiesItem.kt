package unnamed

/**
 * Pairs an optional dmdId with a description that defaults to empty.
 */
data class DealerActivitiesItem(
    val dmdId: String? = null,
    val description: String = ""
)
