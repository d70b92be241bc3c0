/*
 * Turns a wording map into a CompatibleVehiclesWording for the compatible-vehicles screen, reading
 * one fixed key per field.
 */
package unnamed

import com.pelderio.core.getOrKey

class PncWordingProvider(private val wording: Map<String, String>) {

    fun execute(): CompatibleVehiclesWording {

        // Each field reads its own key; txtButton uses the shared generic OK key rather than a
        // PNC-specific one.
        return CompatibleVehiclesWording(
            title = wording.getOrKey("mobilize_pnc_screen_title"),
            subTitle = wording.getOrKey("mobilize_pnc_infoscreen_compatible_subtitle"),
            subTitleInfo = wording.getOrKey("mobilize_pnc_infoscreen_compatible_info"),
            subTitleLabel = wording.getOrKey("mobilize_pnc_infoscreen_compatible_label"),
            howToActivateTitle = wording.getOrKey("mobilize_pnc_infoscreen_howtoactivate_label"),
            howToActivateInfo = wording.getOrKey("mobilize_pnc_infoscreen_howtoactivate_info"),
            howToActivateText = wording.getOrKey("mobilize_pnc_infoscreen_howtoactivate_txt"),
            txtButton = wording.getOrKey("mobilize_generic_ok"),
            txtActivationButton = wording.getOrKey("mobilize_pnc_infoscreen_passactivation_btn"),
        )
    }

    /**
     * An empty companion still lets extension functions be declared on
     * PncWordingProvider.Companion.
     */
    companion object
}
