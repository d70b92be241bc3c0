package unnamed

import unnamed.getOrKey

class TrustedDeviceWordingUseCase(
    private val wording: Map<String, String?>
) {
    /**
     * Builds the screen wording from three fixed keys; map values themselves may be null.
     */
    fun execute(): CompanionAppScreenWording =
        CompanionAppScreenWording(
            channelName = wording.getOrKey("trusted_device_channel_name"),
            unlockMenu = wording.getOrKey("trusted_device_unlock_menu"),
            calendarsMenu = wording.getOrKey("trusted_device_calendars_menu")
        )

    companion object
}
