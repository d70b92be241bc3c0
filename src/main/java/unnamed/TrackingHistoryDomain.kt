package unnamed

/** One event of an order's delivery tracking (ConnectedVehiclesSchemaMapper): its date and type. */
data class TrackingHistoryDomain(
    val eventDate: String? = null,
    val eventType: String? = null
)
