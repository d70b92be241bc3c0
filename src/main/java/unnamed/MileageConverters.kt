package unnamed

import com.pelderio.shared.utils.MoshiUtils
import renault.glue.kamareon.data.models.mileage.DataMileage

/**
 * Column form of the dynamic mileage data (DynamicMileageDao): its JSON text; null stays null.
 */
class MileageConverters {
    fun dataMileageToString(data: DataMileage?): String? = MoshiUtils.toJson(DataMileage::class.java, data)

    fun stringToDataMileage(data: String?): DataMileage? = MoshiUtils.fromJson(DataMileage::class.java, data)
}
