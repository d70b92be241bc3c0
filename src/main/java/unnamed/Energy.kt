package unnamed

/** The car's energy (VehicleDetails): code, label and group. */
data class Energy(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null
)
