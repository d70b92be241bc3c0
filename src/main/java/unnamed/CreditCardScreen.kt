package unnamed

import com.pelderio.core.getOrKey

internal class CreditCardScreen(private val wording: Map<String, String>) {

    /**
     * Reads four fixed wording keys and never changes the map, so repeated calls give equal
     * results.
     */
    fun execute(): PaymentCardsScreenWording {
        return PaymentCardsScreenWording(
            paymentTitle = wording.getOrKey("mobilize_pnc_admin_creditcard_screen_title"),
            paymentInfo = wording.getOrKey("mobilize_pnc_admin_creditcard_screen_info"),
            paymentAddCbBtn = wording.getOrKey("mobilize_payment_add_cb_btn"),
            paymentValidateBtn = wording.getOrKey("mobilize_pnc_admin_creditcard_screen_cta_btn")
        )
    }

    companion object
}
