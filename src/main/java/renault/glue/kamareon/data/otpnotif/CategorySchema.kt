package renault.glue.kamareon.data.otpnotif

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Class used to store and retrieve an category schema
 *
 * @property categoryKey String? Category key
 * @property channels List<String>? Channels
 **/
@Keep
@JsonClass(generateAdapter = true)
data class CategorySchema(
  val categoryKey: String? = null,
  val channels: List<String>? = null
)
