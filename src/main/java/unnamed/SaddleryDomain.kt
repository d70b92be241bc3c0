package unnamed

/** The upholstery of an ordered car (ConnectedVehiclesSchemaMapper). */
data class SaddleryDomain(
    val code: String? = null,
    val label: String? = null
)
