/*
 * Immutable set of six forgot-password texts: titles, buttons, email field and error.
 */
package unnamed

data class ForgotPasswordWording(
    val forgotPasswordTitle: String,
    val forgotPasswordSubTitle: String,
    val forgotPasswordValidate: String,
    val forgotPasswordCancel: String,
    val forgotPasswordEmail: String,
    val forgotPassErrorDisplayMSG: String
)
