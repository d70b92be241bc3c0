package unnamed

/**
 * One bucket of the car's connected-services data plan: its kind, the data it started with and
 * what is left, and its start and expiry dates in epoch milliseconds.
 */
data class DataPlanContent(
    val type: String?,
    val initialData: Double?,
    val leftData: Double?,
    val startDate: Long?,
    val expiryDate: Long?
)
