package unnamed

/**
 * The data-privacy states of the current car that the speed dial reacts to (SpeedDialPresenter).
 */
interface SpeedDialActionHandler {
    fun onDataPrivacySharedOn()

    fun onDataPrivacySharedOff()

    fun onDataPrivacyGeolocOff()
}
