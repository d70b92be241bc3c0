/*
 * Assembles the text of the free-services offer screen by looking up fixed wording keys in the
 * supplied map. Each call to execute builds a new Wording from the map's current entries, and
 * nothing is cached between calls.
 */
package unnamed

import com.pelderio.core.getOrKey
import unnamed.PncFreeServicesWording as Wording

class MobilizePncScreen(
    private val wording: Map<String, String>
) {
    /**
     * The second* fields hold the how-it-works section, which is its subtitle followed by three
     * info lines.
     */
    fun execute(): Wording =
        Wording(
            title = wording.getOrKey("mobilize_pnc_screen_title"),
            freeService = wording.getOrKey("mobilize_pnc_offer_free_service_label"),
            oneVehicle = wording.getOrKey("mobilize_pnc_offer_limit_onevehicle_label"),
            firstSubtitle = wording.getOrKey("mobilize_pnc_offer_first_subtitle"),
            firstPitch = wording.getOrKey("mobilize_pnc_offer_first_pitch"),
            secondSubtitle = wording.getOrKey("mobilize_pnc_offer_howitworks_subtitle"),
            secondInfo1 = wording.getOrKey("mobilize_pnc_offer_howitworks_first_info"),
            secondInfo2 = wording.getOrKey("mobilize_pnc_offer_howitworks_second_info"),
            secondInfo3 = wording.getOrKey("mobilize_pnc_offer_howitworks_third_info"),
            buttonLabel = wording.getOrKey("mobilize_pnc_offer_activate_cta_btn")
        )

    companion object
}
