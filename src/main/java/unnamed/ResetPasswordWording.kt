/*
 * Carries the reset-password screen texts, including SAS variants, resend action, and success and
 * error messages.
 */
package unnamed

data class ResetPasswordWording(
    val appbarTitle: String,
    val titleSas: String,
    val messageSas: String,
    val notReceivedText: String,
    val notReceivedTextSas: String,
    val resendEmailSasCta: String,
    val successMessage: String,
    val headerSas: String,
    val errorMessage: String
)
