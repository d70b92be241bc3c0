/*
 * Holds five optional strings, each mapped by @Json to the same-named JSON key; any key left out
 * of the JSON stays null.
 */
package renault.glue.kamareon.data.models.srp

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SrpAttributes(
  @Json(name = "a")
  val a: String? = null,
  @Json(name = "action")
  val action: String? = null,
  @Json(name = "i")
  val i: String? = null,
  @Json(name = "srp")
  val srp: String? = null,
  @Json(name = "target")
  val target: String? = null
)
