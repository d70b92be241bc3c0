/*
 * Builds the signup form wording from a key-to-text map, looking each entry up with getOrKey. The
 * terms and legal texts also pass through StringUtils.getSpannedFromString and come back as
 * strings.
 */
package unnamed

import com.pelderio.core.getOrKey

class SignupTexts(private val wording: Map<String, String>) {

    /**
     * Swaps square brackets for angle brackets, so [b]x[/b] becomes <b>x</b> before
     * getSpannedFromString sees it.
     */
    private fun replaceCGUStringBrackets(value: String): String =
        value.replace('[', '<').replace(']', '>')

    fun execute(): SignUpFormWording {
        val txt = wording
        // Only the two cgu texts get bracket replacement. sasHeaderTitle fills the
        // id_connect_title template with the fixed text ID Connect through String.format.
        return SignUpFormWording(
            firstName = txt.getOrKey("signup_firstname"),
            firstNameSas = txt.getOrKey("signup_firstname_sas"),
            lastName = txt.getOrKey("signup_lastname"),
            lastNameSas = txt.getOrKey("signup_lastname_sas"),
            email = txt.getOrKey("signup_mail"),
            emailSas = txt.getOrKey("signup_mail_sas"),
            password = txt.getOrKey("signup_password"),
            cgu = StringUtils.getSpannedFromString(
                replaceCGUStringBrackets(txt.getOrKey("signup_cgu"))
            ).toString(),
            cguSas = StringUtils.getSpannedFromString(
                replaceCGUStringBrackets(txt.getOrKey("signup_cgu_sas"))
            ).toString(),
            legalText = StringUtils.getSpannedFromString(txt.getOrKey("signup_legal_text")).toString(),
            legalTextSas = StringUtils.getSpannedFromString(txt.getOrKey("signup_legal_text_sas")).toString(),
            title = txt.getOrKey("signup_page_title"),
            mandatoryFieldsSas = txt.getOrKey("signup_title_mandatory_fields_sas"),
            sasHeaderTitle = String.format(
                txt.getOrKey("id_connect_title"),
                "ID Connect"
            )
        )
    }
}
