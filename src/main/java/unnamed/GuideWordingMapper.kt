/*
 * Builds a GuideWording from five fixed keys of the injected wording map, using one getOrKey
 * lookup per field.
 */
package unnamed

import com.pelderio.core.getOrKey

class GuideWordingMapper(
    private val wording: Map<String, String>
) {

    /**
     * Each call reads the map at call time and returns a new GuideWording, so later changes to the
     * backing map show up on the next call.
     */
    fun execute() : GuideWording {
        return GuideWording(
            title = wording.getOrKey(
                "interactive_guide_vehicle_title"
            ),
            subtitle = wording.getOrKey(
                "interactive_guide_version_description"
            ),
            button = wording.getOrKey(
                "generic_validate_cta"
            ),
            buttonSecondary = wording.getOrKey(
                "generic_cancel_cta"
            ),
            label = wording.getOrKey(
                "charge_car_page_today"
            )
        )
    }

    companion object
}
