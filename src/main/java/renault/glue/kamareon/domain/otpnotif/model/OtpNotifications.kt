/*
 * Notification settings for one userId and vin, given as a list of CategoryOtp; userId defaults to
 * 0 and the other properties default to null.
 */
package renault.glue.kamareon.domain.otpnotif.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OtpNotifications(
    val userId: Int? = 0,
    val vin: String? = null,
    val settings: List<CategoryOtp>? = null
)
