/*
 * Holds total mileage and fuel autonomy as nullable doubles, each defaulting to null.
 */
package renault.glue.kamareon.data.models.mileage

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AttributesMileage (
    val totalMileage: Double? = null,
    val fuelAutonomy: Double? = null
)
