package unnamed

import com.pelderio.core.getOrKey

/** The texts of the car page's pairing popup (virtual key tile of a car not yet connected), from the wording. */
class PairingPopupWordingUseCase(private val wording: Map<String, String>) {
    fun execute(): PairingPopupWording = with(wording) {
        PairingPopupWording(
            pairingTile = getOrKey("car_page_pairing_popup_title"),
            pairingMessage = getOrKey("car_page_pairing_popup_message"),
            connectNowCta = getOrKey("car_page_pairing_popup_connect_now_cta"),
            laterCta = getOrKey("car_page_pairing_popup_later_cta")
        )
    }
}
