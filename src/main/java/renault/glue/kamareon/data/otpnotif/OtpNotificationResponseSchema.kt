/*
 * Response payload of a settings update; both fields are optional and default to null.
 */
package renault.glue.kamareon.data.otpnotif

import androidx.annotation.Keep

@Keep
data class OtpNotificationResponseSchema(
        val type: String? = null,
        val attributes: AttributeOtpResponseSchema? = null
)
