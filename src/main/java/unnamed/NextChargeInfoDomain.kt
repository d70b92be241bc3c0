/*
 * Holds an upcoming charge's weekday and day; defaults to not today, with no end info.
 */
package unnamed

data class NextChargeInfoDomain(
    val dayOfWeek:Int,
    val chargeDay:ChargeDayDomain,
    val isToday:Boolean = false,
    val endChargeInfoDomain:EndChargeInfoDomain? = null

)
