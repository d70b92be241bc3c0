package unnamed

import com.pelderio.resale.data.ResaleRepository
import kotlinx.coroutines.flow.Flow as aj4

class MaintenanceBookletDataSource(private val resaleRepository: ResaleRepository) {
    /**
     * Passes the VIN to the repository without validating or mapping it.
     */
    suspend fun getMaintenanceBookletStream(vin: String): aj4<ApiResponse<ErrorBody>> =
        resaleRepository.getMaintenanceBookletStream(vin)
}
