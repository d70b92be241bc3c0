package unnamed

/**
 * The charge schedule of the dashboard: its mode and start, and its first five schedule items.
 */
data class ChargeProgramDomain(
    val chargeSchedule: ChargeScheduleAttributesDomain?,
    val schedules: List<ChargeScheduleItemDomain>
) : ChargeProgramItem
