/*
 * Holds the session list; with no default, an absent "sessions" key gives null.
 */
package renault.glue.kamareon.data.charge.history.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionsSchema(
    @Json(name = "sessions")
    val sessions: List<SessionSchema>?,
)
