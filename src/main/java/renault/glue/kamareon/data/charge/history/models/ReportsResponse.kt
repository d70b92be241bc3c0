package renault.glue.kamareon.data.charge.history.models

import unnamed.Json
import unnamed.JsonClass

/**
 * The payload sits under "_embedded" and is null when that key is absent.
 */
@JsonClass(generateAdapter = true)
data class ReportsResponse(@Json(name = "_embedded") val embedded: ReportsSchema? = null)
