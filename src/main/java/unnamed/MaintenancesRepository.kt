package unnamed

/**
 * The vehicle's maintenance as the maintenance service gives it: its history and its upcoming
 * maintenance. Every outcome is a Result.
 */
interface MaintenancesRepository {
    suspend fun getMaintenanceHistory(vin: String?): kotlin.Result<List<MaintenanceHistoryEntry>>

    suspend fun getUpcomingBlockMaintenances(
        vin: String?,
        mileage: Long?,
        mileageUnit: String?,
        dealerId: String?,
        includeAll: Boolean?,
        locale: String?
    ): kotlin.Result<List<UpcomingBlockMaintenance>>
}
