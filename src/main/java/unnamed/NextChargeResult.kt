package unnamed

/**
 * The next scheduled charge found in a car's charge calendar: the day of the week it falls on
 * (Calendar numbering), the calendar entry, and whether it is later today.
 */
data class NextChargeResult(
    val dayOfWeek: Int,
    val chargeDay: ChargeDayEntity,
    val isToday: Boolean = false
)
