package unnamed

/** The legacy charge schedule: its permanent week (DashboardMapper, ChargeScheduleMapper). */
data class ChargeScheduleDomainModel(val permanentSchedule: WeekCalendar) {
    /** The permanent week under the name the schedule mapper reads. */
    val calendar: WeekCalendar get() = permanentSchedule
}
