/*
 * Holds one month's charging totals for duration, errors and number of charges, with every field
 * optional and null by default.
 */
package renault.glue.kamareon.data.models.battery

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChargeSummary(
        val month: String? = null,
        val totalChargesDuration: Int? = null,
        val totalChargesErrors: Int? = null,
        val totalChargesNumber: Int? = null
)
