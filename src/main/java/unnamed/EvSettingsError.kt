package unnamed

/**
 * Why a request for a car's EV settings failed, as HttpErrorConverter reads it: the car has no
 * such settings (the back end's "not found" code), no network, or any other failure.
 */
sealed class EvSettingsError {
    object NotFound : EvSettingsError()
    object NoNetwork : EvSettingsError()
    object Other : EvSettingsError()
}
