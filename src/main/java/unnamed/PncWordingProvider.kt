package unnamed

import com.pelderio.core.getOrKey

class PncWordingProvider(private val wording: Map<String, String>) {

    fun execute(): CompatibleVehiclesWording {

        // Builds a new wording object on each call from the map given at construction; the OK
        // button reads the generic key, not a screen-specific one.
        return CompatibleVehiclesWording(
            title = wording.getOrKey("mobilize_pnc_screen_title"),
            subtitle = wording.getOrKey("mobilize_pnc_infoscreen_compatible_subtitle"),
            information = wording.getOrKey("mobilize_pnc_infoscreen_compatible_info"),
            labelCompatibleWith = wording.getOrKey("mobilize_pnc_infoscreen_compatible_label"),
            titleHowtoActivate = wording.getOrKey("mobilize_pnc_infoscreen_howtoactivate_label"),
            labelHowtoActivate = wording.getOrKey("mobilize_pnc_infoscreen_howtoactivate_info"),
            subLabelHowtoActivate = wording.getOrKey("mobilize_pnc_infoscreen_howtoactivate_txt"),
            labelOtherCarButton = wording.getOrKey("mobilize_generic_ok"),
            labelNoPassButton = wording.getOrKey("mobilize_pnc_infoscreen_passactivation_btn"),
        )
    }

    companion object
}
