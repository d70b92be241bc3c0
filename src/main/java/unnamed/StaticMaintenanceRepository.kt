package unnamed

import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance
import io.reactivex.Single

/**
 * A repository. Provides data for static maintenance.
 * @property maintenanceService the service providing static maintenances
 * @property remoteConfig app configurable parameters
 */
class StaticMaintenanceRepository(
    private val maintenanceService: StaticMaintenanceProvider,
    private val remoteConfig: RemoteConfigSource
) {

    /**
     * @param vin vin of the vehicle to fetch static maintenance for
     * @return the static maintenances for the car
     */
    fun getStaticMaintenances(vin: String): Single<StaticMaintenance> {
        // The distance unit follows remote config: true sends "KM" and false sends "MI".
        val unit = if (remoteConfig.getBoolean(RC_USE_METRIC_SYSTEM)) {
            UNIT_KILOMETER
        } else {
            UNIT_MILE
        }
        return maintenanceService.getStaticMaintenances(vin, unit)
    }

    companion object {
        /**
         * These remote config keys and unit codes must match what the config source and the
         * service expect.
         */
        private const val RC_USE_METRIC_SYSTEM = "use_metric_system"
        private const val UNIT_KILOMETER = "KM"
        private const val UNIT_MILE = "MI"
    }

}
