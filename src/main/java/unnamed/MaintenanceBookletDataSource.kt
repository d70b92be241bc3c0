/*
 * Delegates to the resale repository for a flow of API responses, each carrying a raw response
 * body, that stream the maintenance booklet for a VIN.
 */
package unnamed

import com.pelderio.resale.data.ResaleRepository
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class MaintenanceBookletDataSource(private val resaleRepository: ResaleRepository) {
    suspend fun getMaintenanceBookletStream(vin: String): Flow<ApiResponse<ResponseBody>> =
        resaleRepository.getMaintenanceBookletStream(vin)
}
