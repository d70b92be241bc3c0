/*
 * Every field defaults to null, so any subset can be set by name; positional arguments follow the
 * declared order, which puts friday before thursday.
 */
package unnamed

data class ScheduleDomain(
	val id: Int? = null,
	val activated: Boolean? = null,
	val monday: DayDomain? = null,
	val tuesday: DayDomain? = null,
	val wednesday: DayDomain? = null,
	val friday: DayDomain? = null,
	val thursday: DayDomain? = null,
	val saturday: DayDomain? = null,
	val sunday: DayDomain? = null
)
