/*
 * Carries a destination as a JSON-mapped value, with defaults for the id and the four integer
 * mode, type and condition fields, and nullable name, coordinates, address and place id.
 */
package renault.glue.kamareon.data.models.srp

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the five Int properties have defaults; the nullable ones have none, so callers must pass
 * them explicitly.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SendToCarDestination(
   @Json(name = "id") val id: Int = 1,
   @Json(name = "name")  val name: String?,
   @Json(name = "latitude") val latitude: Double?,
   @Json(name = "longitude") val longitude: Double?,
   @Json(name = "address") val address: String?,
   @Json(name = "latitudeMode")
   val latitudeMode: Int = 0,
   @Json(name = "longitudeMode")
   val longitudeMode: Int = 0,
   @Json(name = "locationType")
   val locationType: Int = 1,
   @Json(name = "calculationCondition")
   val calculationCondition: Int = 0,
   @Json(name = "googlePlaceId")
   val googlePlaceId: String?
)
