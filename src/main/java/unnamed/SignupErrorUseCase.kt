/*
 * Builds the sign-up error texts by looking up ten wording keys. It passes them by position to
 * SignUpErrorWording, so their order must match that class's parameter order.
 */
package unnamed

import com.pelderio.core.getOrKey

class SignupErrorUseCase(private val wording: Map<String, String>) {

    fun execute(): SignUpErrorWording {
        val emailError = wording.getOrKey("signup_error_mail")
        val firstNameError = wording.getOrKey("signup_error_firstname")
        val lastNameError = wording.getOrKey("signup_error_lastname")
        val termsOfUseError = wording.getOrKey("signup_error_cgu")
        val passwordsError = wording.getOrKey("signup_error_password")
        val emailAlreadyUsedError = wording.getOrKey("signup_email_already_used")
        val securityAlertError = wording.getOrKey("security_alert_title")
        val certificateError = wording.getOrKey("certificate_error")
        val bannerTitleOups = wording.getOrKey("banner_title_oups")
        val passwordUpdateNewInvalid = wording.getOrKey("password_update_new_invalid_sas")

        // The arguments are positional: swapping two of these values would swap their texts inside
        // SignUpErrorWording without any compile error.
        return SignUpErrorWording(
            emailError,
            firstNameError,
            lastNameError,
            termsOfUseError,
            passwordsError,
            emailAlreadyUsedError,
            securityAlertError,
            certificateError,
            bannerTitleOups,
            passwordUpdateNewInvalid
        )
    }

    /**
     * An empty companion, so that extensions can be declared on SignupErrorUseCase.Companion.
     */
    companion object
}
