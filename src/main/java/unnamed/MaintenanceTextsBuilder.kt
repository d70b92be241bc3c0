/*
 * Builds the upcoming maintenance block wording from six fixed keys looked up with getOrKey and
 * passed by position into UpcomingBlockMaintenanceWording.
 */
package unnamed

import com.pelderio.core.getOrKey

class MaintenanceTextsBuilder(private val wording: Map<String, String>) {

    /**
     * The key order must match the constructor parameters.
     */
    fun execute(): UpcomingBlockMaintenanceWording = UpcomingBlockMaintenanceWording(
        wording.getOrKey("maintenance_page_title"),
        wording.getOrKey("maintenance_page_subtitle"),
        wording.getOrKey("maintenance_card_tag_as_soon_as_possible"),
        wording.getOrKey("maintenance_card_tag_to_plan"),
        wording.getOrKey("maintenance_card_cta_make_appointment"),
        wording.getOrKey("banner_title_oups")
    )

    companion object
}
