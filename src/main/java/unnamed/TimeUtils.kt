package unnamed

/**
 * Time helpers: the current time (tracker-consent timestamp) and the times of day of the EV
 * programs (charge start, duration, departure).
 */
object TimeUtils {

    @JvmStatic
    fun getTimestampNow(): Long = System.currentTimeMillis()

    private const val MINUTES_PER_DAY = 24 * 60

    private val TIME_PATTERN = Regex("(\\d{1,2}):(\\d{2})")

    /**
     * Hour and minute of a time of day as the EV settings carry it ("22:30", "07:15:00", also inside
     * a longer string); a text without one gives 0:00.
     */
    @JvmStatic
    fun convertTimeStringToPairInt(time: String?): Pair<Int, Int> {
        val match = time?.let { TIME_PATTERN.find(it) } ?: return 0 to 0
        return match.groupValues[1].toInt() to match.groupValues[2].toInt()
    }

    /**
     * The time of day [durationMinutes] after hour:minute, past midnight on the next day (22:30 plus
     * 120 minutes gives 0:30).
     */
    @JvmStatic
    fun convertDurationToTime(hour: Int, minute: Int, durationMinutes: Int): Pair<Int, Int> {
        val total = ((hour * 60 + minute + durationMinutes) % MINUTES_PER_DAY + MINUTES_PER_DAY) % MINUTES_PER_DAY
        return total / 60 to total % 60
    }

    /** hour and minute written as "HH:mm" ("7", "5" gives "07:05"). */
    @JvmStatic
    fun convertTimeToApiFormat(hour: String, minute: String): String =
        "%02d:%02d".format(hour.toIntOrNull() ?: 0, minute.toIntOrNull() ?: 0)

    /** Minutes since midnight of a time of day (see convertTimeStringToPairInt). */
    @JvmStatic
    fun convertTimeStringToMinute(time: String?): Int {
        val (hour, minute) = convertTimeStringToPairInt(time)
        return hour * 60 + minute
    }

    /** Minutes since midnight of the time [durationMinutes] after [time], past midnight on the next day. */
    @JvmStatic
    fun convertTimeStringToMinute(time: String?, durationMinutes: Int): Int =
        (convertTimeStringToMinute(time) + durationMinutes) % MINUTES_PER_DAY

    /** An hour or minute of a time picker as two digits ("7" gives "07"); -1, none chosen, gives "--". */
    @JvmStatic
    fun getTimeString(value: Int): String = if (value < 0) "--" else "%02d".format(value)
}
