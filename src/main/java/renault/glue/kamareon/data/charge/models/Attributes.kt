/*
 * Builds the body of a charge action: action defaults to start, pause and resume are exposed as
 * constants, and startDateTime is optional.
 */
package renault.glue.kamareon.data.charge.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Attributes(

    @Json(name = "action") val action: String = ACTION_START,
    val startDateTime: String?
) {
    companion object {
        private const val ACTION_START = "start"
        const val ACTION_PAUSE = "pause"
        const val ACTION_RESUME = "resume"
    }
}
