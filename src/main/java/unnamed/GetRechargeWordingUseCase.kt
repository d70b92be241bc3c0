package unnamed

import com.pelderio.core.getOrKey

/**
 * Wording of the Plug & Charge recharge screen, the first screen of the Plug & Charge graph, with
 * its no-vehicle texts; the title and the OK button read the keys the other Plug & Charge
 * screens read for them.
 */
class GetRechargeWordingUseCase(private val wording: Map<String, String>) {

    fun execute(): RechargeWording = RechargeWording(
        title = wording.getOrKey("mobilize_pnc_screen_title"),
        novehicleSubtitle = wording.getOrKey("mobilize_pnc_novehicle_subtitle"),
        novehicleInfo = wording.getOrKey("mobilize_pnc_novehicle_info"),
        novehicleTxt = wording.getOrKey("mobilize_pnc_novehicle_txt"),
        genericOk = wording.getOrKey("mobilize_generic_ok")
    )
}
