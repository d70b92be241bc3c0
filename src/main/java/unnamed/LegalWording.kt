/*
 * Builds the sign-up screen wording from a key-to-text map by looking up one fixed key for each
 * field.
 */
package unnamed

import com.pelderio.core.getOrKey

class LegalWording(private val wording: Map<String, String>) {

    /**
     * Two legal page titles, the global opt-in texts and the generic yes and no answers fill the
     * screen fields, each read through getOrKey.
     */
    fun execute(): SignUpScreenWording = SignUpScreenWording(
        cguTitle = wording.getOrKey("legal_page_title1"),
        legalTextWebviewTitle = wording.getOrKey("legal_page_title3"),
        createAccountButtonText = wording.getOrKey("signup_btn_create_account"),
        globalCommunicationAgreeText = wording.getOrKey("signup_optin_global"),
        globalCommunicationInfoText = wording.getOrKey("signup_optin_undefined_info"),
        singUpValidateButtonText = wording.getOrKey("generic_yes"),
        singUpRefuseButtonText = wording.getOrKey("generic_no")
    )

    companion object
}
