package unnamed

/**
 * The climate start timer of a car (HvacTimerRepository): whether it still runs, and the
 * milliseconds left when it does.
 */
data class TimerStatus(
    val isTimerValid: Boolean,
    val remainingMillis: Long?
)
