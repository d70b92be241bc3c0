package unnamed

import com.pelderio.core.models.VehicleDetailsOld
import com.pelderio.shared.utils.MoshiUtils

/**
 * Column forms of a car's service mapping (the service ids joined with commas) and of its vehicle
 * details (their JSON text).
 */
internal class CarDataConverter {
    fun stringToInts(data: String?): List<Int>? =
        data?.split(",")?.mapNotNull { it.trim().toIntOrNull() }

    fun intsToString(ints: List<Int>?): String? = ints?.joinToString(",")

    fun fromVehicleDetails(data: String?): VehicleDetailsOld? =
        MoshiUtils.fromJson(VehicleDetailsOld::class.java, data)

    fun vehicleDetailsToString(vehicleDetails: VehicleDetailsOld?): String? =
        MoshiUtils.toJson(VehicleDetailsOld::class.java, vehicleDetails)
}
