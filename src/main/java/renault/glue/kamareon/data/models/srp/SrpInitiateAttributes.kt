/*
 * Holds three required JSON string properties with no defaults, each mapped to a key named like
 * the property.
 */
package renault.glue.kamareon.data.models.srp

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SrpInitiateAttributes(
   @Json(name = "i") val i: String,
   @Json(name = "s") val s: String,
   @Json(name = "v") val v: String
)
