/*
 * Wraps the reports payload the server nests under "_embedded"; embedded is null when that key is
 * absent.
 */
package renault.glue.kamareon.data.charge.history.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportsResponse(@Json(name = "_embedded") val embedded: ReportsSchema? = null)
