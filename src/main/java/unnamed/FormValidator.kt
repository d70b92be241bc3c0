package unnamed

import com.pelderio.myrui.utils.ValidationManager

/**
 * Checks the text of the sign-in and sign-up fields; the field patterns come from remote config.
 */
class FormValidator(@JvmField val remoteConfig: RemoteConfig) {

    /** The remote e-mail pattern, or the platform's one when none is configured. */
    fun isEmailValid(email: String): Boolean = ValidationManager.EMAIL.validate(remoteConfig, email)

    /** The forgot-password dialog asks for the account's e-mail: the reset is enabled for a valid one. */
    fun isValidForgotPasswordPassword(email: String): Boolean = isEmailValid(email)
}
