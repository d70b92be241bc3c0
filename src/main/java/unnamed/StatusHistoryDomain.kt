package unnamed

/** One status of an order or product history (ConnectedVehiclesSchemaMapper). */
data class StatusHistoryDomain(
    val created: String? = null,
    val internalStatusCode: String? = null,
    val `public`: Boolean? = null,
    val updated: String? = null
)
