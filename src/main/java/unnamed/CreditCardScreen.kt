package unnamed

import com.pelderio.core.getOrKey

internal class CreditCardScreen(private val wording: Map<String, String>) {

    /**
     * Reads four fixed wording keys and never changes the map, so repeated calls give equal
     * results.
     */
    fun execute(): PaymentCardsScreenWording {
        return PaymentCardsScreenWording(
            NavigationTitle = wording.getOrKey("mobilize_pnc_admin_creditcard_screen_title"),
            Description = wording.getOrKey("mobilize_pnc_admin_creditcard_screen_info"),
            AddButtonText = wording.getOrKey("mobilize_payment_add_cb_btn"),
            ConfirmOrderText = wording.getOrKey("mobilize_pnc_admin_creditcard_screen_cta_btn")
        )
    }

    companion object
}
