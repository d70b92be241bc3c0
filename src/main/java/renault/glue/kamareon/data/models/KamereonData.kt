/*
 * Untyped counterpart of Kamereon2Data whose attributes are a string-to-string map; every field is
 * read-only and defaults to null.
 */
package renault.glue.kamareon.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KamereonData(
        @Json(name = "type") val type: String? = null,
        @Json(name = "id") val id: String? = null,
        @Json(name = "attributes") val attributes: Map<String, String>? = null
)
