/*
 * Assembles the interactive guide screen's texts by looking up nine wording keys, several of which
 * belong to generic or other screens.
 */
package unnamed

import com.pelderio.core.getOrKey

class GuideTextsUseCase(
    private val wording: Map<String, String>
) {

    /**
     * Keys are used as they stand: update reads the generic consult label, delete the car
     * selector's label, share the generic terms label and today the charge page's label, so
     * changing those shared texts changes this screen too.
     */
    fun execute(): GuideTexts {
        return GuideTexts(
            title = wording getOrKey "interactive_guide_my_guide_title",
            subtitle = wording getOrKey "interactive_guide_my_guide_text",
            lastUpdateAt = wording getOrKey "interactive_guide_my_guide_car_version_date",
            updateCta = wording getOrKey "generic_consult_cta",
            deleteCta = wording getOrKey "car_selector_v2_delete_vehicle_cta",
            scanCta = wording getOrKey "interactive_guide_add_guide_cta",
            shareCta = wording getOrKey "generic_cgu_cta",
            errorBanner = wording getOrKey "generic_error_banner_message",
            todayText = wording getOrKey "charge_car_page_today"
        )
    }

    companion object Defaults
}
