/*
 * Gathers eight localized strings for the payment cards screen from a key-to-text map and returns
 * them as one PaymentCardsScreenWording.
 */
package unnamed

import com.pelderio.core.getOrKey

/**
 * A key missing from the wording shows as the key itself.
 */
class MobilizePaymentScreenWording(private val wording: Map<String, String>) {

    /**
     * The arguments are positional, so their order must match the constructor of
     * PaymentCardsScreenWording. Swapping two lines would put the wrong text into a field without
     * any compile error, because every argument is a String.
     */
    fun execute(): PaymentCardsScreenWording {
        return PaymentCardsScreenWording(
            wording.getOrKey(MOBILIZE_PNC_PAYMENT_SCREEN_TITLE),
            wording.getOrKey(MOBILIZE_PNC_PAYMENT_SCREEN_INFO),
            wording.getOrKey(MOBILIZE_PAYMENT_ADD_CB_BTN),
            wording.getOrKey(MOBILIZE_PNC_SHORT_LEGAL_TERMS),
            wording.getOrKey(MOBILIZE_DATA_PRIVACY_TERMS_RCI),
            wording.getOrKey(MOBILIZE_DATA_PRIVACY_TERMS_PLUG_SURFING),
            wording.getOrKey(ZE_PASS_POWERED_BY),
            wording.getOrKey(MOBILIZE_PNC_PAYMENT_SCREEN_CTA_BTN),
        )
    }

    /**
     * These values are the lookup keys into the wording map. Changing one means that lookup no
     * longer finds its text, and the key string itself is shown instead.
     */
    companion object {
        private const val MOBILIZE_PNC_PAYMENT_SCREEN_TITLE = "mobilize_pnc_payment_screen_title"
        private const val MOBILIZE_PNC_PAYMENT_SCREEN_INFO = "mobilize_pnc_payment_screen_info"
        private const val MOBILIZE_PAYMENT_ADD_CB_BTN = "mobilize_payment_add_cb_btn"
        private const val MOBILIZE_PNC_SHORT_LEGAL_TERMS = "mobilize_pnc_short_legal_terms"
        private const val MOBILIZE_DATA_PRIVACY_TERMS_RCI = "mobilize_data_privacy_terms_rci"
        /**
         * The lookup uses the value "plugsurfing", written without the underscore that appears in
         * the constant's name.
         */
        private const val MOBILIZE_DATA_PRIVACY_TERMS_PLUG_SURFING = "mobilize_data_privacy_terms_plugsurfing"
        private const val ZE_PASS_POWERED_BY = "ze_pass_powered_by"
        private const val MOBILIZE_PNC_PAYMENT_SCREEN_CTA_BTN = "mobilize_pnc_payment_screen_cta_btn"
    }
}
