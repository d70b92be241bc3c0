/*
 * Schedule slot for a day with an optional time range, duration and temperature. It is ordered
 * only by its start position.
 */
package unnamed

data class ScheduleInfo(
    val day: Int,
    val hour: Int? = null,
    val hourEnd: Int? = null,
    val minute: Int? = null,
    val minuteEnd: Int? = null,
    val duration: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val isToday: Boolean = false,
    val targetTemperature: Double? = null
) : Comparable<ScheduleInfo> {

    // Orders by day, then hour, then minute; missing hour or minute counts as 0
    override fun compareTo(other: ScheduleInfo): Int {
        // The order is found by subtracting fields. For example, day 2 with hour null and minute
        // 30, against day 2 with hour 0 and minute 15, gives 0, then 0, then 15, so it comes
        // after. hourEnd and the other fields are ignored, so two unequal slots can compare as 0.
        var result = day - other.day
        if (result == 0) {
            result = (hour ?: 0) - (other.hour ?: 0)
            if (result == 0) {
                result = (minute ?: 0) - (other.minute ?: 0)
            }
        }
        return result
    }
}
