/*
 * Turns a backend error code into popup text. It picks a wording key for each known code, looks
 * that key up in the injected map, and puts the account-creation error popup title on the line
 * above.
 */
package unnamed

import com.pelderio.core.getOrKey

/**
 * use case to get the signup error message
 */
class SignupErrorMessages(private val wording: Map<String, String>) {

    /**
     * function to execute the use case
     */
    fun execute(code: Int?, isSas: Boolean = false): String {

        // A null or unlisted code falls through to the banner_title_500 wording.
        val errorMessage = when (code) {
            1040007 -> wording.getOrKey("signup_error1040007")
            1040008 -> wording.getOrKey("signup_error1040008")
            1040009 -> wording.getOrKey("signup_error1040009")
            1040010 -> wording.getOrKey("signup_error1040010")
            1040011 -> wording.getOrKey("signup_error1040011")
            1040012 -> wording.getOrKey("signup_error1040012")
            1040013 -> wording.getOrKey("signup_error1040013")
            1040014 -> wording.getOrKey("signup_error1040014")
            403042 -> if (isSas) {
                wording.getOrKey("signin_fail_credentials_sas")
            } else {
                wording.getOrKey("signin_fail_credentials")
            }
            403120 -> wording.getOrKey("signin_fail_attempt")
            // Code 400003 reuses the 1040012 message key.
            400003 -> wording.getOrKey("signup_error1040012")
            999999999 -> wording.getOrKey("generic_nodata")
            else -> wording.getOrKey("banner_title_500")
        }
        // For example, code 403120 yields the popup title, a newline, then the signin_fail_attempt
        // wording.
        return "${wording.getOrKey("signup_account_create_error_popup_title")}\n$errorMessage"
    }

    companion object
}
