/*
 * Builds the texts for the add-payment-card intro screen and its confirmation popin by looking up
 * fixed keys in the supplied key-to-text map.
 */
package unnamed

import com.pelderio.core.getOrKey

class AddCreditCardIntroWording(private val wording: Map<String, String>) {
    /**
     * Reads the map again on each call and returns a new wording object, so nothing is cached
     * between calls.
     */
    fun execute(): AddPaymentCardScreenWording {
        // Each field is getOrKey's result for one literal key. The popin buttons use generic
        // continue and cancel keys, and the two error texts use generic connection and banner keys
        // rather than keys for this screen.
        return AddPaymentCardScreenWording(
            pncAddCardTitle = wording.getOrKey("mobilize_add_creditcard_intro_screen_title"),
            pncAddCardIntro = wording.getOrKey("mobilize_add_creditcard_intro_txt"),
            pncAddCardBtn = wording.getOrKey("mobilize_add_creditcard_intro_cta_btn"),
            pncAddCardNote = wording.getOrKey("mobilize_add_creditcard_intro_note"),
            pncAddCardDataInfo = wording.getOrKey("mobilize_add_creditcard_intro_footer"),
            pncPopinTitle = wording.getOrKey("mobilize_add_creditcard_security_popin_title"),
            pncPopinBody = wording.getOrKey("mobilize_credit_card_add_new_popin_info"),
            pncPopinOkButton = wording.getOrKey("mobilize_generic_continue"),
            pncPopinCancelButton = wording.getOrKey("mobilize_generic_cancel"),
            networkErrorMsg = wording.getOrKey("generic_connection_error"),
            genericErrorMsg = wording.getOrKey("banner_title_oups")
        )
    }
}
