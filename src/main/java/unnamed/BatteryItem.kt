package unnamed

/** The car's battery (VehicleDetails): code, label and group. */
data class BatteryItem(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null
)
