package unnamed

/**
 * The remote-order work of the HVAC start, as WorkManager reports it: whether one exists (for this
 * car or another) and whether it is this car's order that runs.
 */
data class HvacWorkerInfo(
    val workCreated: Boolean,
    val workRunning: Boolean
) {
    fun isAnyLongPollRunning(): Boolean = workCreated

    fun isHvacRunning(): Boolean = workRunning
}
