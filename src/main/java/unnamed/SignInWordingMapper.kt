/*
 * Builds the sign-in screen texts by looking up each one in the wording map by key.
 */
package unnamed

import com.pelderio.core.getOrKey

class SignInWordingMapper(val wording: Map<String, String>) {

    fun execute(): SignInWording {
        // The header title text works as a format pattern, and the fixed name ID Connect fills its
        // placeholder.
        return SignInWording(
            signInTitle = wording.getOrKey("signin_title"),
            sasHeaderTitle = String.format(
                wording.getOrKey("id_connect_title"),
                "ID Connect"
            ),
            signInButton = wording.getOrKey("signin_btn"),
            signInMail = wording.getOrKey("signin_placeholder_mail"),
            signInMDP = wording.getOrKey("signin_placeholder_password"),
            signInForgetPassword = wording.getOrKey("signin_forgot_pass")
        )
    }
}
