package renault.glue.kamareon.data.charge.history.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because the field has a default, an object without "_embedded" still parses and gets null.
 */
@JsonClass(generateAdapter = true)
data class SessionsResponse(
    @Json(name = "_embedded")
    val embedded: SessionsSchema? = null,
)
