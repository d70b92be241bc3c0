/*
 * Contract for loading the vehicle list, wrapped in a Result2.
 */
package unnamed

import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem
import com.pelderio.core.facade.Result2

interface VehiclesSource {
    suspend fun getVehicles(): Result2<List<VehicleItem>>
}
