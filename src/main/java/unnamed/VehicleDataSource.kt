/*
 * Contract for loading vehicle characteristics and details by VIN, some calls with a cache flag,
 * and for exposing car status as a StateFlow.
 */
package unnamed

import com.pelderio.core.facade.Result2
import kotlinx.coroutines.flow.StateFlow

interface VehicleDataSource {
    suspend fun getCharacteristics(vinCode: String, useCache: Boolean)
    suspend fun getOrderCharacteristics(vin: String)
    suspend fun getVehicleDetails(vinCode: String, useCache: Boolean): Result2<CarCharacteristics>
    fun getCarCharacteristicsFlow(): StateFlow<CarStatusState>
}
