/*
 * Suspending storage operations for virtual key entities, looked up by VIN; deletion matches both
 * VIN and right ID.
 */
package unnamed

import com.pelderio.virtualkey.data.local.VirtualKeyEntity

interface VirtualKeyDao {
    suspend fun getVirtualKeyByVin(vin: String): VirtualKeyEntity?

    suspend fun upsertVirtualKey(virtualKey: VirtualKeyEntity)

    suspend fun updateVkCarIdByVin(vin: String, carId: String)

    suspend fun deleteVirtualKeyByVinAndRightId(vin: String, rightId: String)
}
