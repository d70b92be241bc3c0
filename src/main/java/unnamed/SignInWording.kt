/*
 * Holds the text strings for the sign-in screen's titles, button and fields.
 */
package unnamed

data class SignInWording(
    val signInTitle: String,
    val sasHeaderTitle: String,
    val signInButton: String,
    val signInMail: String,
    val signInMDP: String,
    val signInForgetPassword: String,
)
