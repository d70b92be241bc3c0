/*
 * Holds an OTP notification response's type and attributes, both defaulting to null.
 */
package unnamed

data class OtpNotificationResponse(
    val type: String? = null,
    val attributes: AttributeOtpResponse? = null
)
