/*
 * Maps a wording dictionary to a ForgotPasswordWording, fetching every screen text through
 * getOrKey with a fixed key.
 */
package unnamed

import com.pelderio.core.getOrKey

class ForgotPasswordTextsProvider(
    val wording: Map<String, String>
) {
    fun execute() = ForgotPasswordWording(
        forgotPasswordTitle = wording.getOrKey("forgot_password_title"),
        forgotPasswordSubTitle = wording.getOrKey("forgot_password_subtitle"),
        forgotPasswordValidate = wording.getOrKey("forgot_password_validate"),
        forgotPasswordCancel = wording.getOrKey("forgot_password_cancel"),
        forgotPasswordEmail = wording.getOrKey("signup_mail"),
        forgotPassErrorDisplayMSG = wording.getOrKey("forgot_password_error_notif"),
    )

    companion object
}
