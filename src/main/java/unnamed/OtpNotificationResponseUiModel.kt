/*
 * Holds an OTP notification response for the UI, and every field defaults to null.
 */
package unnamed

data class OtpNotificationResponseUiModel(
    val type: String? = null,
    val attributes: AttributeOtpResponseUiModel? = null
)
