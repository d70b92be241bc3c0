package unnamed

import com.pelderio.core.getOrKey

class LegalWording(private val wording: Map<String, String>) {

    /**
     * The agree label reuses the sign-up create-account key.
     */
    fun execute(): LegalWordingResult = LegalWordingResult(
        title = wording.getOrKey("legal_page_title1"),
        privacyTitle = wording.getOrKey("legal_page_title3"),
        agree = wording.getOrKey("signup_btn_create_account"),
        legalCommunication = wording.getOrKey("signup_optin_global"),
        marketingCommunication = wording.getOrKey("signup_optin_undefined_info"),
        yes = wording.getOrKey("generic_yes"),
        no = wording.getOrKey("generic_no")
    )

    /**
     * Empty companion so extension functions can be declared on it.
     */
    companion object
}
