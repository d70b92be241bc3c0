package unnamed

/** One open range of a dealer's day (DealerOpeningHours), in minutes since midnight; the end is the closing minute. */
data class OpenRange(val start: Int, val end: Int) {

    fun isInRange(minute: Int): Boolean = minute >= start && minute < end
}
