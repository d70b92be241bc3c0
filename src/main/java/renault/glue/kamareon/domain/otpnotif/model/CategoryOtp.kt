/*
 * Describes one notification category by key, title, status and channel names;
 * CategoryOtpJsonAdapter reads and writes it as JSON, and every property defaults to null.
 */
package renault.glue.kamareon.domain.otpnotif.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CategoryOtp(
    val categoryKey: String? = null,
    val categoryTitle: String? = null,
    val status: String? = null,
    val channels: List<String>? = null
)
