/*
 * Pairs a VIN and an update date with mileage data, exposing the readings as whole numbers.
 */
package renault.glue.kamareon.data.models.mileage

import androidx.annotation.Keep
import kotlin.math.roundToInt
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DynamicMileage(
    var vin: String = "",
    val data: DataMileage? = null,
    var lastUpdateDate: String? = null
){
    /**
     * Rounds to the nearest integer, so 12345.5 gives 12346; a null anywhere in the chain yields
     * null.
     */
    val dynamicMileageValue: Int?
        get() = data?.attributes?.totalMileage?.roundToInt()

    val fuelAutonomyValue: Int?
        get() = data?.attributes?.fuelAutonomy?.roundToInt()
}
