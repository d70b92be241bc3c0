/*
 * Gives each weekday an optional list of ChargeDayDomain entries; positional construction follows
 * the declared order, where friday comes before thursday.
 */
package unnamed

data class CalendarDomain(
    val monday: List<ChargeDayDomain>? = null,
    val tuesday: List<ChargeDayDomain>? = null,
    val wednesday: List<ChargeDayDomain>? = null,
    val friday: List<ChargeDayDomain>? = null,
    val thursday: List<ChargeDayDomain>? = null,
    val saturday: List<ChargeDayDomain>? = null,
    val sunday: List<ChargeDayDomain>? = null
)
