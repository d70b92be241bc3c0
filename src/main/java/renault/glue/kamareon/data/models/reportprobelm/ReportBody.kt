/*
 * Holds the optional rating, type and comment of a problem report, each defaulting to null when
 * absent.
 */
package renault.glue.kamareon.data.models.reportprobelm

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ReportBody(
    @Json(name = "rating") val rating: Int? = null,
    @Json(name = "type") val type: Int? = null,
    @Json(name = "comment") val comment: String? = null,
)
