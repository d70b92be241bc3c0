/*
 * Settings payload pairing a type with notification attributes; each field may be absent and
 * defaults to null.
 */
package renault.glue.kamareon.data.otpnotif

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OtpNotificationSettingSchema(
        val type: String? = null,
        val attributes: AttributeNotificationSchema? = null
)
