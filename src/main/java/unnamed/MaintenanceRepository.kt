/*
 * Builds maintenance requests for one account and returns each endpoint's ApiResponse unchanged.
 * Each call reads the API key, token and account id from bffApi and prefs at call time, adds the
 * fixed country, locale and root-upper-cased brand, and forwards the caller's vehicle id.
 */
package unnamed

import com.pelderio.core.parsers.models.TargetApi
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.MaintenanceHistoryEndpoint
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.UpcomingBlockMaintenanceEndpoint
import com.pelderio.maintenancerepo.maintenances.data.datasource.model.MaintenanceHistorySchema
import com.pelderio.maintenancerepo.maintenances.data.datasource.model.UpcomingBlockMaintenanceSchema
import java.util.Locale

/**
 * Country, locale and brand are fixed when the repository is built; only the credentials are
 * looked up per request.
 */
class MaintenanceRepository(
        private val maintenanceHistoryEndpoint: MaintenanceHistoryEndpoint,
        private val upcomingMaintenanceSchema: UpcomingBlockMaintenanceEndpoint,
        private val brand: String,
        private val prefs: Preferences,
        private val bffApi: TargetApi,
        private val country: String,
        private val locale: String
) {

    /**
     * Brand is upper-cased with the root locale, so the value sent does not depend on the
     * device locale's case rules.
     */
    suspend fun getMaintenanceHistory(vin: String?): ApiResponse<List<MaintenanceHistorySchema>> =
            maintenanceHistoryEndpoint.getMaintenanceHistory(
                    bffApi.apikey,
                    prefs.wiredToken,
                    prefs.wiredAccountId,
                    vin,
                    country,
                    locale,
                    brand.uppercase(Locale.ROOT),
                    true)


    /**
     * Takes the same leading arguments as getMaintenanceHistory, including the literal true flag,
     * then passes the five filters through unchanged, nulls included.
     */
    suspend fun getUpcomingBlockMaintenance(
            vin: String?,
            fromDate: Long?,
            status: String?,
            type: String?,
            overdue: Boolean?,
            priority: String?
    ): ApiResponse<List<UpcomingBlockMaintenanceSchema>> =
        upcomingMaintenanceSchema.getUpcomingBlockMaintenance(
                bffApi.apikey,
                prefs.wiredToken,
                prefs.wiredAccountId,
                vin,
                country,
                locale,
                brand.uppercase(Locale.ROOT),
                true,
                fromDate,
                status,
                type,
                overdue,
                priority)
}
