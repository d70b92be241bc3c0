/*
 * Holds the reports array; having no default, reports is null when the key is missing.
 */
package renault.glue.kamareon.data.charge.history.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportsSchema(@Json(name = "reports") val reports: List<ReportSchema>?)
