/*
 * Wraps an optional Kamereon2Data envelope carrying an HvacStartData payload.
 */
package renault.glue.kamareon.data.models.hvac

import androidx.annotation.Keep
import renault.glue.kamareon.data.models.Kamereon2Data
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HvacStart(
    val data: Kamereon2Data<HvacStartData>?
)
