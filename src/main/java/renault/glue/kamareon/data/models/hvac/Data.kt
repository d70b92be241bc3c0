/*
 * Pairs a nullable Attributes with id and type strings, which default to empty text when not
 * supplied.
 */
package renault.glue.kamareon.data.models.hvac

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Data(
    @Json(name = "attributes") val attributes: Attributes?,
    @Json(name = "id") val id: String? = "",
    @Json(name = "type") val type: String? = ""
)
