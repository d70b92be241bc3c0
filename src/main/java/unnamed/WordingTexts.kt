/*
 * Builds the maintenance banner wording by looking up nine fixed keys in an injected wording map.
 */
package unnamed

import com.pelderio.core.getOrKey

class WordingTexts(
    private val wording: Map<String, String>
) {
    fun execute(): GetMaintenanceBannerWording {
        // The arguments are positional, so reordering these lookups would swap texts between
        // GetMaintenanceBannerWording fields.
        return GetMaintenanceBannerWording(
            wording.getOrKey("banner_title_oups"),
            wording.getOrKey("help_dealer_block_title"),
            wording.getOrKey("contact_form_sucess"),
            wording.getOrKey("poi_detail_call"),
            wording.getOrKey("book_a_service_cta"),
            wording.getOrKey("contact_form_write_us"),
            wording.getOrKey("generic_opening_hours"),
            wording.getOrKey("dealer_locator_opening_hour_error"),
            wording.getOrKey("maintenance_calendar_title")
        )
    }

    companion object
}
