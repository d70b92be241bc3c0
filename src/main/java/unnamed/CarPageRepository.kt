package unnamed

import com.pelderio.core.models.VehicleAlert

/**
 * The car page's data (CarPageRepositoryImpl): connected vehicles, dashboard, remote features and
 * alerts from the back end, and the connected vehicles kept in the car database.
 */
interface CarPageRepository {
    suspend fun getConnectedVehicles(accountId: String?): kotlin.Result<ConnectedVehicles>

    suspend fun getDashboard(accountId: String?, vin: String?, refresh: Boolean): kotlin.Result<DashboardData>

    suspend fun getRemotes(accountId: String?): kotlin.Result<List<FeatureDomain>>

    suspend fun getVehicleAlerts(accountId: String?): List<VehicleAlert>

    suspend fun insertInCarDb(connectedVehicles: ConnectedVehicles): List<Long>

    suspend fun updateCarInDb(connectedVehicles: ConnectedVehicles): Int
}
