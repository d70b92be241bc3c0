/*
 * Builds a CompanionAppScreenWording from a wording map by looking up three fixed keys with
 * getOrKey: one each for the title, the unlock title and the calendar title.
 */
package unnamed

import unnamed.getOrKey

class TrustedDeviceWordingUseCase(
    private val wording: Map<String, String>
) {
    fun execute(): CompanionAppScreenWording =
        CompanionAppScreenWording(
            title = wording.getOrKey("trusted_device_channel_name"),
            unlockTitle = wording.getOrKey("trusted_device_unlock_menu"),
            calendarTitle = wording.getOrKey("trusted_device_calendars_menu")
        )

    companion object
}
