package unnamed

/**
 * Delays are in milliseconds: delayToNanos(5) gives 5_000_000, and delayNanosToMillis(1_999_999)
 * truncates to 1.
 */
object DelayUtils {

    /**
     * Return input nanoseconds as milliseconds.
     */
    @JvmStatic
    fun delayNanosToMillis(nanos: Long): Long = nanos / 1_000_000

    /**
     * Convert input delay to nanoseconds.
     */
    @JvmStatic
    fun delayToNanos(delay: Long): Long = if (delay > 0L) {
        // Saturate instead of overflowing
        if (delay >= Long.MAX_VALUE / 1_000_000L) Long.MAX_VALUE
        else delay * 1_000_000L
    } else 0L

    @JvmField
    val REMOVED_TASK = Bracketed("REMOVED_TASK")

    @JvmField
    val CLOSED_EMPTY = Bracketed("CLOSED_EMPTY")
}
