package unnamed

/** A week of charge days, Monday to Sunday (the legacy charge schedule of DashboardMapper). */
data class WeekCalendar(
    val monday: List<ChargeDayDomain> = emptyList(),
    val tuesday: List<ChargeDayDomain> = emptyList(),
    val wednesday: List<ChargeDayDomain> = emptyList(),
    val thursday: List<ChargeDayDomain> = emptyList(),
    val friday: List<ChargeDayDomain> = emptyList(),
    val saturday: List<ChargeDayDomain> = emptyList(),
    val sunday: List<ChargeDayDomain> = emptyList()
)
