package unnamed

import com.pelderio.core.getOrKey

class ForgotPasswordTextsProvider(
    val wording: Map<String, String>
) {
    /**
     * mailPlaceHolder reuses the "signup_mail" key rather than a forgot_password one.
     */
    fun execute() = ForgotPasswordWording(
        title = wording.getOrKey("forgot_password_title"),
        description = wording.getOrKey("forgot_password_subtitle"),
        validate = wording.getOrKey("forgot_password_validate"),
        cancel = wording.getOrKey("forgot_password_cancel"),
        mailPlaceHolder = wording.getOrKey("signup_mail"),
        errorNotif = wording.getOrKey("forgot_password_error_notif"),
    )

    companion object
}
