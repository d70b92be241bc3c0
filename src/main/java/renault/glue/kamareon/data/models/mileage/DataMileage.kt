/*
 * Wraps the mileage attributes with an id and type, all nullable and defaulting to null.
 */
package renault.glue.kamareon.data.models.mileage

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DataMileage(
    val attributes: AttributesMileage? = null,
    val id: String? = null,
    val type: String? = null
)
