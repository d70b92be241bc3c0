/*
 * Builds a ResetPasswordWording by looking up nine fixed keys in the wording map through getOrKey.
 */
package unnamed

import com.pelderio.core.getOrKey

class PasswordResetTexts(private val wording: Map<String, String>) {
    fun execute(): ResetPasswordWording {
        // Arguments are positional, so their order must match the ResetPasswordWording
        // constructor; swapping two keys would silently swap the texts shown.
        return ResetPasswordWording(
            getOrKey(wording, "password_update_title_sas"),
            getOrKey(wording, "forgot_password_success_title_sas"),
            getOrKey(wording, "forgot_password_success_message_sas"),
            getOrKey(wording, "mail_validation_not_receive"),
            getOrKey(wording, "forgot_password_mail_not_received_sas"),
            getOrKey(wording, "forgot_password_resend_email_sas"),
            getOrKey(wording, "forgot_password_success_notif_subtitle"),
            getOrKey(wording, "id_connect_title"),
            getOrKey(wording, "forgot_password_error_notif")
        )
    }

    companion object
}
