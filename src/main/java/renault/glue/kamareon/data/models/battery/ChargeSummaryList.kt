/*
 * Wraps the list of monthly charge summaries, which may itself be null.
 */
package renault.glue.kamareon.data.models.battery

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChargeSummaryList (
    val chargeSummaries: List<ChargeSummary>?
)
