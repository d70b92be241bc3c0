package unnamed

/**
 * One upcoming maintenance of the vehicle: its criticality (0 to 3), the month it is due
 * ("yyyy-M"), its fixed-price packages when the dealer offers some, and the operations it holds.
 */
data class UpcomingBlockMaintenance(
    val criticality: Int,
    val date: String,
    val fixedPrices: FixedPricesModel?,
    val labels: List<String>
)
