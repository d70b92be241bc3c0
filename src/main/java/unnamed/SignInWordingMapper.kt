package unnamed

import com.pelderio.core.getOrKey

class SignInWordingMapper(val wording: Map<String, String>) {

    fun execute(): SignInWording {
        // The id_connect_title wording is used as a format pattern, and the literal brand name
        // fills its placeholder.
        return SignInWording(
            title = wording.getOrKey("signin_title"),
            brandConnect = String.format(
                wording.getOrKey("id_connect_title"),
                "ID Connect"
            ),
            buttonSignInText = wording.getOrKey("signin_btn"),
            emailPlaceHolder = wording.getOrKey("signin_placeholder_mail"),
            passwordPlaceHolder = wording.getOrKey("signin_placeholder_password"),
            forgetPasswordLabel = wording.getOrKey("signin_forgot_pass")
        )
    }
}
