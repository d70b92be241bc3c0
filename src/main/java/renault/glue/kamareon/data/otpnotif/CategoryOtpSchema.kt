package renault.glue.kamareon.data.otpnotif

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Class used to store and retrieve an category OTP schema
 *
 * @property categoryKey String? Category key
 * @property categoryTitle String? Category title
 * @property status String? status
 * @property channels List<String>? Channels
 **/
@Keep
@JsonClass(generateAdapter = true)
data class CategoryOtpSchema(
  val categoryKey: String? = null,
  val categoryTitle: String? = null,
  val status: String? = null,
  val channels: List<String>? = null
)
