package unnamed

/** The person's role on a connected car (ConnectedVehiclesSchemaMapper). */
data class ConnectedDriver2(
    val role: String? = null,
    val createdDate: String? = null,
    val lastModifiedDate: String? = null
)
