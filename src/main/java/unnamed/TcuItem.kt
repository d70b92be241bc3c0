package unnamed

/** The car's telematics unit (VehicleDetails): code, label and group. */
data class TcuItem(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null
)
