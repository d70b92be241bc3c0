package unnamed

/**
 * Returns the display_registration_plate boolean from remote configuration, which says whether to
 * show the registration plate.
 */
class RegistrationPlateFeature(
    private val remoteConfig: RemoteConfig
) {
    fun execute(): Boolean =
        remoteConfig.getBoolean(KEY_DISPLAY_REGISTRATION_PLATE)

    companion object {
        private const val KEY_DISPLAY_REGISTRATION_PLATE = "display_registration_plate"
    }
}
