package unnamed

/**
 * An upcoming maintenance as the agenda shows it: its criticality, its month ("LLLL yyyy"), the
 * fixed prices when the dealer gives them, and its operations as one "- label" line each.
 */
data class UpcomingBlockMaintenanceUi(
    val criticality: Int,
    val date: String?,
    val fixedPrices: FixedPricesUI?,
    val labels: String?,
) {
    /** Set by the calendar when prices are to show and the dealer gives them. */
    var showPrice: Boolean = false

    /** The operations text, under the name the maintenance cards read. */
    val labelsText: String? get() = labels
}

/** The fixed prices of an upcoming maintenance, as the agenda shows them. */
fun FixedPricesModel.toFixedPricesUI(): FixedPricesUI = FixedPricesUI(
    maxPrice = maxPrice,
    minPrice = minPrice,
    nbForfait = nbForfait,
    priceCurrency = priceCurrency,
)
