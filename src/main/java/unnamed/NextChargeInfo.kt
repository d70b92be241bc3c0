/*
 * Pairs a weekday number with its ChargeDayEntity; isToday defaults to false.
 */
package unnamed

data class NextChargeInfo(
    val dayOfWeek: Int,
    val chargeDay: ChargeDayEntity,
    val isToday: Boolean = false
)
