package unnamed

/**
 * The charging-spot filter a person saved: availability, plug and charge, and the plug and power
 * selections. Every field but the person may be missing.
 */
data class ChargingSpotFilter(
    val personId: String = "",
    val isAvailable: Boolean? = null,
    val isPNC: Boolean? = null,
    val listPlug: List<PlugFilter>? = null,
    val listPowerCharge: List<PowerFilter>? = null
)
