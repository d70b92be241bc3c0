/*
 * Builds the select-vehicle screen wording from a key-to-text map.
 */
package unnamed

import com.pelderio.core.getOrKey

class WordingSelectVehicleTexts(
    private val wording: Map<String, String>,
) {
    /**
     * Title, info and cta each come from one fixed wording key via getOrKey.
     */
    fun execute(): SelectVehicleWording = SelectVehicleWording(
        title = wording.getOrKey("mobilize_pnc_select_vehicle_screen_title"),
        info = wording.getOrKey("mobilize_pnc_select_vehicle_info"),
        cta = wording.getOrKey("mobilize_pnc_select_vehicle_cta_btn")
    )

    companion object
}
