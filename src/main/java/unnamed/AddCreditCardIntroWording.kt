package unnamed

import com.pelderio.core.getOrKey

class AddCreditCardIntroWording(private val wording: Map<String, String>) {
    /**
     * Each field reads one fixed key. Renaming a key here changes that field's text unless the
     * wording source uses the new key. The error title, continue and cancel use generic keys
     * shared with other screens.
     */
    fun execute(): AddPaymentCardScreenWording {
        return AddPaymentCardScreenWording(
            screenTitle = wording.getOrKey("mobilize_add_creditcard_intro_screen_title"),
            screenSubTitle = wording.getOrKey("mobilize_add_creditcard_intro_txt"),
            newCardCta = wording.getOrKey("mobilize_add_creditcard_intro_cta_btn"),
            termsOfService = wording.getOrKey("mobilize_add_creditcard_intro_note"),
            securityPaymentSubTitle = wording.getOrKey("mobilize_add_creditcard_intro_footer"),
            securityPaymentTitle = wording.getOrKey("mobilize_add_creditcard_security_popin_title"),
            creditCardInfo = wording.getOrKey("mobilize_credit_card_add_new_popin_info"),
            continueCta = wording.getOrKey("mobilize_generic_continue"),
            cancelCta = wording.getOrKey("mobilize_generic_cancel"),
            errorPopTitle = wording.getOrKey("generic_connection_error"),
            oups = wording.getOrKey("banner_title_oups")
        )
    }
}
