package unnamed

/**
 * Reads a failed battery settings (SoC levels) request: the car has no settings yet when the
 * back end answers with its "not found" error code (the one HttpErrorConverter reads as
 * NotFound), which the repository then serves as the default levels; any other failure stays
 * a failure.
 */
class BatterySettingsErrorConverter {
    private val httpErrorConverter = HttpErrorConverter()

    fun convertError(throwable: Throwable): ContentState =
        if (httpErrorConverter.convertError(throwable) == EvSettingsError.NotFound) {
            ContentState.Success
        } else {
            ContentState.Failure
        }
}
