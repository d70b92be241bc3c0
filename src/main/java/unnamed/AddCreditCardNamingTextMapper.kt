package unnamed

import com.pelderio.core.getOrKey

internal class AddCreditCardNamingTextMapper(private val wording: Map<String, String>) {
    companion object

    /**
     * Maps nine fixed wording keys onto the rename-card screen. The error header and title reuse
     * generic keys shared across screens, while the error message is card-specific.
     */
    fun execute(): RenamePaymentCardWording {
        return RenamePaymentCardWording(
            title = wording.getOrKey("mobilize_add_creditcard_naming_screen_title"),
            cardExpirePrefix = wording.getOrKey("mobilize_add_creditcard_expire_prefix"),
            textInputField = wording.getOrKey("mobilize_add_creditcard_naming_field_txt"),
            textInputHint = wording.getOrKey("mobilize_add_creditcard_naming_prefill"),
            mandatoryTitle = wording.getOrKey("mobilize_generic_mandatory_field"),
            okButton = wording.getOrKey("mobilize_generic_continue"),
            networkErrorMsg = wording.getOrKey("generic_connection_error"),
            genericErrorMsg = wording.getOrKey("banner_title_oups"),
            errorAddCreditCard = wording.getOrKey("error_banner_add_credit_card")
        )
    }
}
