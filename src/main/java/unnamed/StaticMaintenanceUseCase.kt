/*
 * Hands the VIN straight to the repository and returns its Single of static maintenance data
 * without change.
 */
package unnamed

import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance
import io.reactivex.Single

class StaticMaintenanceUseCase(val maintenanceRepository: StaticMaintenanceRepository) {

    fun execute(vin: String): Single<StaticMaintenance> =
        maintenanceRepository.getStaticMaintenances(vin)
}
