package unnamed

/**
 * The HVAC start of an instant climate order as the car page shows it: its action, target
 * temperature and start time, each null when the order gave none.
 */
data class HvacStartUiModel(
    val action: String?,
    val targetTemperature: Double?,
    val startDateTime: String?
)
