package renault.glue.kamareon.data.charge.history.models

import unnamed.Json
import unnamed.JsonClass

/**
 * Because the field has a default, an object without "_embedded" still parses and gets null.
 */
@JsonClass(generateAdapter = true)
data class SessionsResponse(
    @Json(name = "_embedded")
    val embedded: SessionsSchema? = null,
)
