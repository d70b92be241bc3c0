package unnamed

/**
 * When a tariff element applies: time and date windows, days of the week, and the duration,
 * energy and power limits, which are 0 when the tariff sets none.
 */
data class ChargeRestrictions(
    val startTime: String? = null,
    val endTime: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val dayOfWeek: List<String>? = null,
    val minDuration: Int = 0,
    val maxDuration: Int = 0,
    val minKwh: Float = 0f,
    val maxKwh: Float = 0f,
    val minPower: Float = 0f,
    val maxPower: Float = 0f
)
