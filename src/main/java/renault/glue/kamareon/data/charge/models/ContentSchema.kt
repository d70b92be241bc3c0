/*
 * Moshi model with five nullable fields, each defaulting to null when its JSON key is missing.
 */
package renault.glue.kamareon.data.charge.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ContentSchema(
    val type: String? = null,
    val initialData: Double? = null,
    val leftData: Double? = null,
    val startDate: String? = null,
    val expiryDate: String? = null,
)
