/*
 * Settings list for a user and vehicle; userId defaults to 0, and vin and settings default to
 * null.
 */
package renault.glue.kamareon.data.otpnotif

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OtpNotificationsSchema(
        val userId: Int? = 0,
        val vin: String? = null,
        val settings: List<CategoryOtpSchema>? = null
)
