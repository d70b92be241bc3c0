/*
 * Holds one JSON record with mutable type and id strings and a generic attributes payload, each
 * defaulting to null.
 */
package renault.glue.kamareon.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Kamereon2Data<T>(
    @Json(name = "type") var type: String? = null,
    @Json(name = "id") var id: String? = null,
    @Json(name = "attributes") val attributes: T? = null
)
