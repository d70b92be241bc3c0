/*
 * Builds the vehicle-selection wording from a map of texts, looking up three fixed keys.
 */
package unnamed

import com.pelderio.core.getOrKey

class WordingResolver(private val wording: Map<String, String>) {

    /**
     * Each field is resolved separately with getOrKey, so a key that is missing from the map is
     * handled by that helper, not here.
     */
    fun execute(): VehicleSelectionWording {

        return VehicleSelectionWording(
            title = wording.getOrKey(key = INTERACTIVE_GUIDE_VEHICLE_TITLE),
            selectVehicleSubtitle = wording.getOrKey(key = INTERACTIVE_GUIDE_VEHICLE_DESCRIPTION),
            error = wording.getOrKey(key = GENERIC_ERROR_BANNER_MESSAGE)
        )
    }
    /**
     * Keys read from the wording map; renaming one changes which entry is used.
     */
    companion object {
        const val INTERACTIVE_GUIDE_VEHICLE_TITLE = "interactive_guide_vehicle_title"
        const val INTERACTIVE_GUIDE_VEHICLE_DESCRIPTION = "interactive_guide_vehicle_description"
        const val GENERIC_ERROR_BANNER_MESSAGE = "generic_error_banner_message"
    }
}
