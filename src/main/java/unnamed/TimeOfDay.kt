package unnamed

/** A program's departure time: hour and minute, -1 for none chosen. */
data class TimeOfDay(val hour: Int, val minute: Int)
