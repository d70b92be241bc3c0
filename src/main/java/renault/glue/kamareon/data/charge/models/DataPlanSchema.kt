/*
 * Holds one vehicle's data plan reply. Every field may be missing, and content defaults to an
 * empty list.
 */
package renault.glue.kamareon.data.charge.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DataPlanSchema(
    val vin: String? = null,
    val code: String? = null,
    val status: String? = null,
    val reason: String? = null,
    val content: List<ContentSchema>? = emptyList(),
)
