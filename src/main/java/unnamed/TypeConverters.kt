/*
 * Converts Int lists, VehicleDetailsOld objects and UUIDs to and from strings: MoshiUtils JSON for
 * the first two, UUID's text form for UUIDs.
 */
package unnamed

import com.pelderio.core.models.VehicleDetailsOld
import com.pelderio.shared.utils.MoshiUtils
import java.util.UUID

class TypeConverters {

    fun intsToString(ints: List<Int>?): String? {
        return MoshiUtils.toJsonList(Int::class.javaObjectType, ints)
    }

    /**
     * A null string returns null without calling Moshi; elements are typed Int? so null JSON
     * entries can come through.
     */
    fun stringToInts(intsString: String?): List<Int?>? {
        return intsString?.let { MoshiUtils.fromJsonList(it, Int::class.javaObjectType) }
    }

    fun vehicleDetailsToString(vehicleDetails: VehicleDetailsOld?): String? {
        return MoshiUtils.toJson(VehicleDetailsOld::class.java, vehicleDetails)
    }

    fun fromVehicleDetails(vehicleDetailsString: String?): VehicleDetailsOld? {
        return vehicleDetailsString?.let { MoshiUtils.fromJson(VehicleDetailsOld::class.java, it) }
    }

    fun UUIDToString(uuid: UUID?): String? {
        return uuid?.toString()
    }

    fun stringToUUID(uuidString: String?): UUID? {
        // Null gives null; malformed text makes UUID.fromString throw IllegalArgumentException.
        return uuidString?.let { UUID.fromString(it) }
    }
}
