/*
 * Builds the no-vehicle popup's title, text and two button labels from a wording map, looked up by
 * fixed keys.
 */
package unnamed

import com.pelderio.core.getOrKey

class NoVehiclePopupBuilder(
    private val wording: Map<String, String>,
) {

    fun execute(): AddCarWordingDomain {
        return AddCarWordingDomain(
            title = wording.getOrKey(NO_VEHICLE_POPUP_TITLE),
            description = wording.getOrKey(NO_VEHICLE_POPUP_TEXT),
            cta1 = wording.getOrKey(ADD_VEHICLE_CTA),
            cta2 = wording.getOrKey(CTA_BACK)
        )
    }

    companion object {
        private const val NO_VEHICLE_POPUP_TITLE = "mobilize_block_no_vehicle_popup_info_title"
        private const val NO_VEHICLE_POPUP_TEXT = "mobilize_block_no_vehicle_popup_info_text"
        private const val ADD_VEHICLE_CTA = "carpage_vehicle_add"
        private const val CTA_BACK = "mobilize_generic_back"
    }
}
