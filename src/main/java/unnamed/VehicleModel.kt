package unnamed

/** The car's model (VehicleDetails): code, label and group. */
data class VehicleModel(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null
)
