/*
 * Builds a CalendarWording by looking up four fixed keys in the injected wording map through
 * getOrKey.
 */
package unnamed

import unnamed.getOrKey

class CalendarPermissionWording constructor(private val wording: Map<String, String>) {
    /**
     * Lookups are passed by position, so their order must match CalendarWording's constructor.
     */
    fun execute() = CalendarWording(
        wording.getOrKey("trusted_device_my_calendars"),
        wording.getOrKey("trusted_device_display_my_calendars"),
        wording.getOrKey("generic_banner_not_granted_permission"),
        wording.getOrKey("calendar_share_settings"))

    companion object
}
